/*
 * Customer info lookup returns a CustomerInfo on success or an error code string on failure,
 * beside the lifecycle hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.CustomerInfo;

/** Callbacks of ApiService.getCustomerInfoAction. */
public interface CustomerInfoPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCustomerInfoRequestSuccess(CustomerInfo info);
    void onCustomerInfoRequestFailure(String errorCode);
}
