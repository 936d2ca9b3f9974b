/*
 * Single-method listener receiving the resent order as OrderDetailInfo, with no lifecycle or
 * failure hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

/** Callbacks of ApiService.getResendOrderAction. */
public interface DispatchOrderPresenter {
    void onDispatchOrderSuccess(OrderDetailInfo info);
}
