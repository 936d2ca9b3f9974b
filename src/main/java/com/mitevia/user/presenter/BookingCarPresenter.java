/*
 * All three results arrive as raw JSON strings for the implementer to parse, and no re-login hook
 * is declared.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.bookingCarToServer, getCarTypeMessage and getCarBrandMessage. */
public interface BookingCarPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void bookingCarResultFromServer(String json);
    void getCarTypeMessage(String json);
    void getCarBrandMessage(String json);
}
