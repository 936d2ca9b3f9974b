/*
 * Service car types come back as a CarTypeInfo list, and failure gives an error code string.
 * Lifecycle and re-login hooks are declared beside them.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CarTypeInfo;

import java.util.List;

/** Callbacks of ApiService.getServiceCarInfoAction. */
public interface ServiceCarInfoPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onServiceCarInfoRequestSuccess(List<CarTypeInfo> carTypes);
    void onServiceCarInfoRequestFailure(String errorCode);
}
