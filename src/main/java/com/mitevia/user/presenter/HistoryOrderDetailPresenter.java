/*
 * Two order-detail requests, finished and waiting-pay, share this listener. Success gives an
 * OrderDetailInfo, and failure gives an error code string.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

/** Callbacks of ApiService.getOrderDetailAction and getWaitPayOrderDetailAction. */
public interface HistoryOrderDetailPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onHistoryOrderDetailRequestSuccess(OrderDetailInfo info);
    void onHistoryOrderDetailRequestFailure(String errorCode);
}
