/*
 * Past passengers arrive as a ContactsInfo list. An empty history is reported through its own
 * no-result method rather than through failure.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.ContactsInfo;

import java.util.List;

/** Callbacks of ApiService.getHistoryPassengerAction. */
public interface HistoryPassengerPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onHistoryPassengerRequestSuccess(List<ContactsInfo> passengers);
    void onHistoryPassengerRequestNoResult();
}
