/*
 * Invoice history arrives as an InvoiceHistoryInfo list on success. Failure carries nothing,
 * beside the usual lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.InvoiceHistoryInfo;

import java.util.List;

/** Callbacks of ApiService.getHistoryInvoiceAction. */
public interface HistoryBillListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onHistoryBillListRequestSuccess(List<InvoiceHistoryInfo> bills);
    void onHistoryBillListRequestFailure();
}
