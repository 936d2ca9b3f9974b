/*
 * Message deletion reports an int position on success and nothing on failure, plus lifecycle and
 * re-login hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.deleteMessageAction. */
public interface DeleteMessagePresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onDeleteMessageSuccess(int position);
    void onDeleteMessageFailure();
}
