/*
 * The uncompleted journey detail arrives as an OrderDetailInfo, or as a failure without data. Only
 * re-login is declared, with no lifecycle hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

/** Callbacks of ApiService.getUncompletedJourneyDetailAction. */
public interface UnCompleteOrderDetailPresenter {
    void onReLogin(String errorCode);
    void onUnCompleteOrderDetailRequestSuccess(OrderDetailInfo info);
    void onUnCompleteOrderDetailRequestFailure();
}
