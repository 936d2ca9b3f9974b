/*
 * The uncompleted order count arrives wrapped in an OtherInfo. Failure carries no data, and no
 * lifecycle hooks exist.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.OtherInfo;

/** Callbacks of ApiService.checkUncompletedOrderCountInfo. */
public interface UncompletedOrderCountPresenter {
    void onReLogin(String errorCode);
    void onUncompletedOrderCountRequestSuccess(OtherInfo info);
    void onUncompletedOrderCountRequestFailure();
}
