/*
 * Waiting-pay and waiting-send order lists share one success method taking OrderDetailInfo items,
 * so implementers must know which list they requested.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getWaitingPayOrderListAction and getWaitingSendOrderListAction. */
public interface WaitPayOrderListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWaitPayOrderListRequestSuccess(List<OrderDetailInfo> orders);
    void onWaitPayOrderListRequestFailure();
}
