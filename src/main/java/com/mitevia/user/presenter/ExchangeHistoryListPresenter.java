/*
 * Exchange code history arrives as an ExchangeCodeInfo list. An empty outcome has its own
 * no-result callback instead of a failure.
 */
package com.mitevia.user.presenter;

import com.mitevia.user.entity.ExchangeCodeInfo;

import java.util.List;

/** Callbacks of ApiService.getExchangeCodeHistory. */
public interface ExchangeHistoryListPresenter {
    void onRequestStart();
    void onRequestError();
    void onRequestFinish();
    void onReLogin(String errorCode);
    void onExchangeHistoryRequestSuccess(List<ExchangeCodeInfo> codes);
    void onExchangeHistoryRequestNoResult();
}
