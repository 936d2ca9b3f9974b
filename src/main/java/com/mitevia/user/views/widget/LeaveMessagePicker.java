/*
 * Collects a free-text message in one text field and passes it to the handler.
 */
package com.mitevia.user.views.widget;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/**
 * 给司机留言: 输入留言后确定
 */
public class LeaveMessagePicker extends BasePicker {

	public interface ResultHandler {
		void handle(String mes);
	}

	private ResultHandler handler;
	private EditText message;

	public LeaveMessagePicker(Context context, ResultHandler handler) {
		super(context);
		this.handler = handler;
		message = addEditText(InputType.TYPE_CLASS_TEXT, "请输入留言");
	}

	@Override
	void onConfirm() {
		// Surrounding spaces are trimmed, so input that is all blanks arrives as an empty string.
		handler.handle(message.getText().toString().trim());
	}
}
