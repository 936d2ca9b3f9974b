/*
 * Asks for a thank-you fee amount in a numeric field under the title 感谢费 and passes the entered
 * text to the handler.
 */
package com.mitevia.user.views.widget;

import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.widget.EditText;

/**
 * 其他金额的感谢费: 输入金额后确定
 */
public class OtherThankFreePicker extends BasePicker {

	public interface ResultHandler {
		void handle(String content);
	}

	private ResultHandler handler;
	private EditText amount;

	public OtherThankFreePicker(Context context, ResultHandler handler) {
		super(context);
		this.handler = handler;
		setTimeDialogTitle(new SpannableString("感谢费"));
		amount = addEditText(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, "请输入感谢费金额(元)");
	}

	@Override
	void onConfirm() {
		// The text is only trimmed, not parsed or checked, so empty or partial input such as a
		// lone decimal point reaches the handler as it is.
		handler.handle(amount.getText().toString().trim());
	}
}
