/*
 * Both coupon list queries share one success method taking a CouponInfo list, so the implementer
 * must know which query it issued.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CouponInfo;

import java.util.List;

/** Callbacks of ApiService.getCanUseCouponListAction and getNotCanUseCouponListAction. */
public interface CouponListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCouponListRequestSuccess(List<CouponInfo> coupons);
    void onCouponListRequestFailure();
}
