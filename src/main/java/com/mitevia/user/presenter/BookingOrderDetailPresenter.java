/*
 * Delivers the booking order detail as an unparsed JSON string, besides the lifecycle hooks.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getBookingOrderDetail. */
public interface BookingOrderDetailPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void bookingOrderDetailPresenter(String json);
}
