/*
 * Carpool listener in which publishing reports an order id plus a Boolean. addThankFreeCostSuc and
 * the boarding, arrival and cancellation callbacks each report just a Boolean. Uncompleted orders
 * come as an ArrayList of HitchhikeOrder and nearby ones as a List. onSureEnterMyOrderActivity
 * comes from a dialog button, not a request.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.HitchhikeOrder;

import java.util.ArrayList;
import java.util.List;

/** Callbacks of ApiService's carpool calls and of the confirm button of CancelOrSureDialog. */
public interface PublishCarPoolOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onPublishCarPoolOrderSuccess(String orderId, Boolean success);
    void onPublishCarPoolOrderFailure(String msg);
    void getUnCommeleteCarPoolOrderSuccess(ArrayList<HitchhikeOrder> carPoolOrders);
    void addThankFreeCostSuc(Boolean success);
    void carPoolBoarded(Boolean success);
    void carPoolArriveDestination(Boolean success);
    void cancelCarPoolOrderSuc(Boolean success);
    void getNearCarPoolOrderSuccess(List<HitchhikeOrder> carPoolOrders);
    void onSureEnterMyOrderActivity();
}
