/*
 * Shows a single wheel of fee labels. On confirm it hands the chosen label string, not a number,
 * to the ResultHandler.
 */
package com.mitevia.user.views.widget;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * 感谢费选择框: 5、10、20元或"其他"(调用方再打开OtherThankFreePicker输入金额)
 */
public class AddThankFreePicker extends BasePicker {

	private static final String[] FEES = {"5", "10", "20", "其他"};

	public interface ResultHandler {
		void handle(String mes);
	}

	private ResultHandler handler;
	private NumberPicker feePicker;

	public AddThankFreePicker(Context context, ResultHandler handler) {
		super(context);
		this.handler = handler;
		feePicker = addNumberPicker(FEES);
	}

	@Override
	void onConfirm() {
		// getValue is an index from 0 to 3, because addNumberPicker ranges the wheel over FEES.
		handler.handle(FEES[feePicker.getValue()]);
	}
}
