/*
 * Returns the collected drivers as OrderDetailInfo items on success. Failure carries no data, and
 * the usual lifecycle and re-login hooks are declared.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OrderDetailInfo;

import java.util.List;

/** Callbacks of ApiService.getCollectionDriverList. */
public interface CollectionDriverListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onCollectionDriverListSuccess(List<OrderDetailInfo> drivers);
    void onCollectionDriverListFailure();
}
