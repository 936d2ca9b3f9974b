/*
 * Both WeChat pre-pay checks, for orders and for the wallet, deliver a GetPreParIdInfo on success
 * and a failure without data.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.GetPreParIdInfo;

/** Callbacks of ApiService.checkWeChatEnvironment and checkWalletWeChatEnvironment. */
public interface WeChatPrePayPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWeChatPrePaySuccess(GetPreParIdInfo info);
    void onWeChatPrePayFailure();
}
