/*
 * Login reports a cookie string through onCookieCallback, separately from the CustomerInfo given
 * to onLoginSuccess. Failure passes a message string.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CustomerInfo;

/** Callbacks of ApiService.customerLoginByCustomerPhoneAndSmsValidateCodeAction. */
public interface LoginPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCookieCallback(String cookieInfo);
    void onLoginSuccess(CustomerInfo info);
    void onLoginFailure(String msg);
}
