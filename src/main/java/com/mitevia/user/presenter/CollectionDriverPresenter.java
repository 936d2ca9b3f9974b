/*
 * Success and failure of the collect-driver request carry no payload. Lifecycle and re-login hooks
 * sit beside them.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.collectionDriverAction. */
public interface CollectionDriverPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCollectionDriverSuccess();
    void onCollectionDriverFailure();
}
