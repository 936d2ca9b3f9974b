/*
 * Evaluation submission signals success or failure without data, besides lifecycle and re-login
 * hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getEvaluationAction. */
public interface EvaluationPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onEvaluationSuccess();
    void onEvaluationFailure();
}
