/*
 * Neither success nor failure of the cancellation carries data, so the outcome is told only by
 * which method runs.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getCoustomerCancelOrderAction. */
public interface CancelOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCancelOrderSuccess();
    void onCancelOrderFailure();
}
