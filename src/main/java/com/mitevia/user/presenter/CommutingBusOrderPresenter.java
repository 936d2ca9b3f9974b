/*
 * Order detail and station-distance results both arrive as raw JSON strings. No re-login or
 * failure callback is declared.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService.getCommutingBusOrderDetailWithId and getCommutingBusStationDistanceDetailWithId. */
public interface CommutingBusOrderPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onCommutingOrderDetail(String json);
    void onCommutingOrderStationDetail(String json);
}
