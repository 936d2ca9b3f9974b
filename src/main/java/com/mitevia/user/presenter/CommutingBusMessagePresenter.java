/*
 * Several commuting bus and railway requests report through this one listener as raw JSON strings.
 * The booking and cancel callbacks also carry group and child int positions. No error or re-login
 * hook is declared.
 */
package com.mitevia.user.presenter;

/** Callbacks of ApiService's commuting bus and intercity railway calls (raw JSON). */
public interface CommutingBusMessagePresenter {
    void onRequestStart();
    void onRequestFinish();
    void onCommutingBusMesRequestSuccess(String json);
    void onCommutingBusMesRequestFailure(String msg);
    void toBookingCommutingBus(String json, int groupPosition, int childPosition);
    void toApplyForCommutingBus(String json);
    void toCancelCommutingBus(String json, int groupPosition, int childPosition);
    void getBookingTimeRange(String json);
    void getDistanceWithDriver(String json);
}
