/*
 * Shows the available balance of one wallet account. onCreate wires the back arrow and then asks
 * ApiService for the balance of the account whose id arrives as the "walletAccountId" extra,
 * passing this activity as the callback. The request is framed by onRequestStart and
 * onRequestFinish, which show and hide the one loading dialog. Between them comes exactly one
 * outcome: success, failure, connection error or re-login.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.WalletBalancePresenter;
import com.mitevia.user.utils.ImageViewTintUtil;

/**
 * Shows the balance of the passed wallet account. There is no payment SDK, so no recharge.
 */
public class WalletActivity extends BaseActivity implements WalletBalancePresenter {
	private TextView mBalance;//可用余额
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet);
		ImageView back = (ImageView) findViewById(R.id.walletBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBalance = (TextView) findViewById(R.id.walletBalance);
		// The dialog is built before the request is sent, so onRequestStart never finds it null,
		// whenever ApiService calls it.
		dialog = new LoadingDialog(this);
		ApiService.getCoustomeWalletBalanceAction(getCookieInfo(this), getIntent().getStringExtra("walletAccountId"), this);
	}

	@Override
	public void onWalletBalanceRequestSuccess(WalletAccount account) {
		// The float is appended as Java prints it, so 12.5f shows "¥12.5" and 10f shows "¥10.0";
		// no rounding or currency formatting is applied.
		mBalance.setText("¥" + account.getWalletAccountAvaliableBalance());
	}

	@Override
	public void onWalletBalanceRequestFailure(String errorCode) {
		// A failure keeps the screen open and only shows the message that errorCodeToString gives
		// for the server code.
		showToast(errorCodeToString(errorCode));
	}

	//网络请求开始
	@Override
	public void onRequestStart() {
		dialog.show();
	}

	//网络连接错误
	@Override
	public void onRequestError() {
		showToast(getResources().getString(R.string.server_connection_error));
	}

	//网络连接请求完毕
	@Override
	public void onRequestFinish() {
		dialog.dismiss();
	}

	//需要重新登录
	@Override
	public void onReLogin(String errorCode) {
		showToast(errorCodeToString(errorCode));
		// After ExitLoginSuccess, MainActivity is opened and this screen finishes, so Back cannot
		// return to a balance page that needs a login.
		ExitLoginSuccess(this);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
