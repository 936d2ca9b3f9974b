/*
 * Promo code verification reports a Boolean on success or a message string on failure, plus the
 * usual hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.verificationPromoCode. */
public interface VerificationPromoCode {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onVerificationPromoCodeSuccess(Boolean success);
    void onVerificationPromoCodeFailure(String msg);
}
