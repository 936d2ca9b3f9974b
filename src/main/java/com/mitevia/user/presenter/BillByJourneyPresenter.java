/*
 * Journey-based invoice query callbacks: lifecycle hooks, a re-login hook with an error code, and
 * an OrderDetailInfo list on success.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getInvoiceJourneyAction. */
public interface BillByJourneyPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onBillByJourneyRequestSuccess(List<OrderDetailInfo> orders);
    void onBillByJourneyRequestFailure();
}
