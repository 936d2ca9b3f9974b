/*
 * The exchange code request reports plain success, or failure with an error code string, plus the
 * usual hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getExchangeCodeAction. */
public interface ExchangeCodePresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onExchangeCodeRequestSuccess();
    void onExchangeCodeRequestFailure(String errorCode);
}
