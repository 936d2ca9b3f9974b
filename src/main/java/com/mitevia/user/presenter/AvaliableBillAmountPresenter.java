/*
 * Success delivers the bill amount as a float. Failure carries no detail, unlike onReLogin, which
 * passes an error code.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getMaxInvoiceMoneyAction. */
public interface AvaliableBillAmountPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onAvaliableBillSuccess(float avaliableBillAmount);
    void onAvaliableBillRequestFailure();
}
