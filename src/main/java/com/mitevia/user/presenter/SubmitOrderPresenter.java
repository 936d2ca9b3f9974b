/*
 * Order submission, normal or tour, returns both the new order id and an OrderDetailInfo on
 * success, or an error code string on failure.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

/** Callbacks of ApiService.getSubmitOrderAction and getTourSubmitOrderAction. */
public interface SubmitOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onSubmitOrderSuccess(String orderId, OrderDetailInfo info);
    void onSubmitOrderFailure(String errorCode);
}
