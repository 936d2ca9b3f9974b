/*
 * Previously used plane numbers come back inside OrderDetailInfo items. Failure carries nothing,
 * beside the lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getPlaneNumberHistoryAction. */
public interface HistoryPlaneNumberPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onHistoryPlaneNumberRequestSuccess(List<OrderDetailInfo> orders);
    void onHistoryPlaneNumberRequestFailure();
}
