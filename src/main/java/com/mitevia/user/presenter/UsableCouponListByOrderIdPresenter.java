/*
 * Coupons usable for one order arrive as an ArrayList of CouponInfo, and failure carries nothing.
 * The shape matches UsableCouponListPresenter, but the method names differ.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CouponInfo;

import java.util.ArrayList;

/** Callbacks of ApiService.getUsableCouponInfoListByOrderIdAction. */
public interface UsableCouponListByOrderIdPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onUsableCouponByOrderIdRequestSuccess(ArrayList<CouponInfo> coupons);
    void onUsableCouponByOrderIdRequestFailure();
}
