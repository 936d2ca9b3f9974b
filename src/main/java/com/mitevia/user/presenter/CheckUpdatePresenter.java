/*
 * The update check outcome is split into hasAppUpdate, which carries an AppVersionInfo, and
 * noAppUpdate, which carries an error code string.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.AppVersionInfo;

/** Callbacks of ApiService.checkApplicationUpdate. */
public interface CheckUpdatePresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void hasAppUpdate(AppVersionInfo versionInfo);
    void noAppUpdate(String errorCode);
}
