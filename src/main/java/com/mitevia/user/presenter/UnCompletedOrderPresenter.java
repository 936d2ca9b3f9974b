/*
 * Uncompleted orders arrive as an OrderDetailInfo list. Failure carries nothing, alongside the
 * lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getUnCompletedOrderAction. */
public interface UnCompletedOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onUncompletedOrderRequestSuccess(List<OrderDetailInfo> orders);
    void onUncompletedOrderRequestFailure();
}
