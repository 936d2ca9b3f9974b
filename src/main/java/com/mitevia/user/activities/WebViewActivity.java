/*
 * Displays a web page whose address and heading depend on the action the intent was started with.
 * Each of the three AppConstants actions reads its own pair of extra keys, so a caller must put
 * the url and title under the keys that match the action it sets.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.utils.ImageViewTintUtil;

/**
 * Shows a web page inside the app. Each action carries its own url and title extras.
 */
public class WebViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		ImageView back = (ImageView) findViewById(R.id.webViewBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		Intent intent = getIntent();
		String action = intent.getAction();
		// An action matching none of the three branches leaves both url and title null.
		String url = null;
		String title = null;
		// Calling equals on the constant rather than on the action keeps an intent without an
		// action from throwing.
		if (AppConstants.LoginProtocolAction.equals(action)) {//登录服务协议
			url = intent.getStringExtra("LoginProtocolUrl");
			title = intent.getStringExtra("LoginProtocolTitle");
		} else if (AppConstants.MoreQuestionHelperAction.equals(action)) {//常见问题帮助
			url = intent.getStringExtra("moreQuestionHelperUrl");
			title = intent.getStringExtra("moreQuestionHelperTitle");
		} else if (AppConstants.MoreUserProtocolAction.equals(action)) {//用户条款
			url = intent.getStringExtra("moreUserProtocolUrl");
			title = intent.getStringExtra("moreUserProtocolTitle");
		}
		((TextView) findViewById(R.id.webViewTitle)).setText(title);
		((WebView) findViewById(R.id.webView)).loadUrl(url);
	}
}
