/*
 * Wallet recharge and spend records arrive as a WalletRecordInfo list. Failure carries nothing,
 * alongside the lifecycle and re-login hooks.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.WalletRecordInfo;

import java.util.List;

/** Callbacks of ApiService.getWalletRecordAction. */
public interface WalletRechargeSpendRecordPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onWalletRechargeSpendRecordRequestSuccess(List<WalletRecordInfo> records);
    void onWalletRechargeSpendRecordRequestFailure();
}
