/*
 * Success carries only an int position and failure carries nothing, alongside start, error, finish
 * and re-login hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.cancelCollectionDriverAction. */
public interface CancelCollectionDriverPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCancelCollectionDriverSuccess(int position);
    void onCancelCollectionDriverFailure();
}
