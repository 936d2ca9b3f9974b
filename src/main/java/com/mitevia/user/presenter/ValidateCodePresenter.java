/*
 * SMS code and emergency contact requests share this listener. Success gives a Boolean
 * new-customer flag, and failure gives an error code.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.customerGetSmsValidateCodeAction and addEmergencyContactPhone. */
public interface ValidateCodePresenter {
    void onRequestError();
    void onReLogin(String errorCode);
    void onValidateCodeRequestSuccess(Boolean isNewCustomer);
    void onValidateCodeRequestFailure(String errorCode);
}
