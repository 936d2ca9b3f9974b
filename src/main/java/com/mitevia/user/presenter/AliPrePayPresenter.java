/*
 * Success hands over the pay info string. Failure carries no error code. Start, error, finish and
 * re-login hooks frame the request.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.checkAliPayEnvironment and checkWalletAliPayEnvironment. */
public interface AliPrePayPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onAliPrePaySuccess(String payInfo);
    void onAliPrePayFailure();
}
