/*
 * Business accounts arrive as an ArrayList of WalletAccount. Failure carries nothing, and
 * lifecycle and re-login hooks are declared.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.WalletAccount;

import java.util.ArrayList;

/** Callbacks of ApiService.getBusinessAccountAction. */
public interface WalletAccountPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWalletAccountRequestSuccess(ArrayList<WalletAccount> accounts);
    void onWalletAccountRequestFailure();
}
