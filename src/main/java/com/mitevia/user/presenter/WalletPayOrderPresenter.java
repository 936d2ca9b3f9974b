/*
 * Wallet payment reports plain success, or failure with an error code string, plus lifecycle and
 * re-login hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.checkWalletPayEnvironment. */
public interface WalletPayOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWalletPayOrderSuccess();
    void onWalletPayOrderFailure(String errorCode);
}
