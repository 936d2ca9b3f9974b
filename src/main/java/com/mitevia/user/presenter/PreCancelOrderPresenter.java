/*
 * Cancellation reasons arrive as a CancelOrderReasonInfo wrapping a list of its nested
 * CancelOrderReason. Failure carries nothing, and the usual hooks are declared.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CancelOrderReasonInfo;

import java.util.List;

/** Callbacks of ApiService.getPreCancelOrderAction. */
public interface PreCancelOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onPreCancelOrderSuccess(CancelOrderReasonInfo<List<CancelOrderReasonInfo.CancelOrderReason>> reasonInfo);
    void onPreCancelOrderFailure();
}
