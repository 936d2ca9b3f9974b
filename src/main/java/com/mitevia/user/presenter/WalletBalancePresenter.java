/*
 * The wallet balance arrives as a single WalletAccount, or failure arrives with an error code
 * string, alongside the lifecycle hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.WalletAccount;

/** Callbacks of ApiService.getCoustomeWalletBalanceAction. */
public interface WalletBalancePresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWalletBalanceRequestSuccess(WalletAccount account);
    void onWalletBalanceRequestFailure(String errorCode);
}
