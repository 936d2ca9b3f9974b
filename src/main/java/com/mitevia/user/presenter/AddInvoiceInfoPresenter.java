/*
 * The usual request lifecycle and re-login hooks, plus a success with no data and a failure that
 * carries the server's error code.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.addInvoiceInfoAction. */
public interface AddInvoiceInfoPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onAddInvoiceInfoSuccess();
    void onAddInvoiceInfoFailure(String errorCode);
}
