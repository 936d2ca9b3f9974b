/*
 * The finished-order list arrives as OrderDetailInfo items, and failure passes an error code
 * string. Lifecycle and re-login hooks are declared alongside.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getFinishOrderListAction. */
public interface HistoryOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onHistoryOrderRequestSuccess(List<OrderDetailInfo> orders);
    void onHistoryOrderRequestFailure(String errorCode);
}
