/*
 * Saved invoice information arrives as an InvoiceInfo list. Failure carries no data, alongside the
 * standard lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.InvoiceInfo;

import java.util.List;

/** Callbacks of ApiService.getInvoiceInfoListAction. */
public interface InvoiceInfoListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onInvoiceInfoListRequestSuccess(List<InvoiceInfo> invoiceInfos);
    void onInvoiceInfoListRequestFailure();
}
