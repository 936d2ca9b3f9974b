/*
 * Three expect-cost requests share this listener, and each delivers an OrderDetailInfo on success.
 * Failure has no payload.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

/** Callbacks of ApiService.getExpectCostAction, getTourExpectCostAction and getCarPoolExpectCostAction. */
public interface ExpectCostPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onExpectCostRequestSuccess(OrderDetailInfo info);
    void onExpectCostRequestFailure();
}
