/*
 * Seat interval types arrive as a CarTypeInfo list on success. Failure passes an error code
 * string, with the usual lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CarTypeInfo;

import java.util.List;

/** Callbacks of ApiService.getSeatIntervalTypeMes. */
public interface SeatIntervalTypePresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onSeatIntervalTypeRequestSuccess(List<CarTypeInfo> seatTypes);
    void onSeatIntervalTypeRequestFailure(String errorCode);
}
