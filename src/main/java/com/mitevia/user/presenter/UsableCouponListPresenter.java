/*
 * Usable coupons arrive as an ArrayList of CouponInfo. Distinct method names let one class
 * implement this and the order-specific variant.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CouponInfo;

import java.util.ArrayList;

/** Callbacks of ApiService.getUsableCouponInfoListAction. */
public interface UsableCouponListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onUsableCouponRequestSuccess(ArrayList<CouponInfo> coupons);
    void onUsableCouponRequestFailure();
}
