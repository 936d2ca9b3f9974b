/*
 * Both invoice submission modes report here. Success carries no data, and failure passes an error
 * code string.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.submitInvoiceInfoByMoneyAction and submitInvoiceInfoByJourneyAction. */
public interface BillByMoneyOrJourneyPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onBillByMoneyOrJourneyRequestSuccess();
    void onBillByMoneyOrJourneyRequestFailure(String errorCode);
}
