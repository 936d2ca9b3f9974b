/*
 * Receives the driver position for an order as a DriverPositionInfo and declares nothing else.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.DriverPositionInfo;

/** Callbacks of ApiService.findDriverPositionByOrderId. */
public interface FindDriverByIdPresenter {
    void onFindDriverSuccess(DriverPositionInfo info);
}
