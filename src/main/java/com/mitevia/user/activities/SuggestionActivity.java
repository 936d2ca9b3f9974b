/*
 * Takes feedback text and hands it to a share chooser; back closes the screen.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mitevia.user.R;
import com.mitevia.user.utils.ImageViewTintUtil;

/**
 * Feedback screen. There is no feedback endpoint, so the text is handed to another app with
 * ACTION_SEND.
 */
public class SuggestionActivity extends BaseActivity implements View.OnClickListener {
	private EditText mContent;//意见内容

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggestion);
		ImageView back = (ImageView) findViewById(R.id.suggestionBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(this);
		findViewById(R.id.suggestionSend).setOnClickListener(this);
		mContent = (EditText) findViewById(R.id.suggestionContent);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.suggestionBack://返回
				finish();
				break;
			case R.id.suggestionSend://发送
				String content = mContent.getText().toString().trim();
				// Text made only of spaces counts as empty, so the toast is shown and nothing is
				// sent.
				if (TextUtils.isEmpty(content)) {
					showToast("请输入您的意见");
					return;
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, content);
				// The chooser asks the user to pick the receiving app each time, rather than using
				// a saved default.
				startActivity(Intent.createChooser(intent, "发送意见"));
				break;
		}
	}
}
