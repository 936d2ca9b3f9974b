/*
 * Customer info update returns a CustomerInfo on success or an error code string on failure, plus
 * lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CustomerInfo;

/** Callbacks of ApiService.getUpdateCustomerInfoAction. */
public interface UpdateCustomerInfoPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onUpdateCustomerInfoSuccess(CustomerInfo info);
    void onUpdateCustomerInfoFailure(String errorCode);
}
