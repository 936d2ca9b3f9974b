/*
 * The nearby-car search reports an AroundCarInfo list or a separate no-result callback. It has
 * re-login but no lifecycle hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.AroundCarInfo;

import java.util.List;

/** Callbacks of ApiService.findServiceCarWithRadius. */
public interface FindDriversComparedPresenter {
    void onReLogin(String errorCode);
    void onFindDriversComparedRequestSuccess(List<AroundCarInfo> cars);
    void onFindDriversComparedRequestNoResult();
}
