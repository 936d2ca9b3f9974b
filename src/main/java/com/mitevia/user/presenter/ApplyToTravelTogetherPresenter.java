/*
 * The confirmation and the detail lookup share the start, error, finish and re-login hooks.
 * Confirmation reports only success, with an order id string; the detail lookup returns either a
 * failure message or a HitchhikeOrder.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.HitchhikeOrder;

/** Callbacks of ApiService.getConfirmCarPoolOrder and getOrderDetailWithOrderId. */
public interface ApplyToTravelTogetherPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void confirmTravelTogetherSuccess(String hitchhikeOrderId);
    void onLookOrderDetailFailure(String msg);
    void onLookOrderDetailSuccess(HitchhikeOrder order);
}
