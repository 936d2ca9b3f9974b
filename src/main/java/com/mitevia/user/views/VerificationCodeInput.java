/*
 * Builds its own digit boxes and registers as the TextWatcher of each one, so every edit runs
 * afterTextChanged. That method moves focus and, once every box is filled, locks the view and
 * reports the joined code. The listener must be set before the last digit arrives.
 */
package com.mitevia.user.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 验证码输入框: 4个只能输入一位数字的格子,输完一格跳到下一格;
 * 全部输完后回调onComplete并不可再输入,setEnabled(true)清空后可重新输入
 */
public class VerificationCodeInput extends LinearLayout implements TextWatcher {

	private static final int BOX_COUNT = 4;

	private Listener listener;

	public interface Listener {
		void onComplete(String content);
	}

	public VerificationCodeInput(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < BOX_COUNT; i++) {
			EditText box = new EditText(context);
			box.setGravity(Gravity.CENTER);
			box.setTextSize(20);
			box.setInputType(InputType.TYPE_CLASS_NUMBER);
			box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
			box.addTextChangedListener(this);
			// Zero width with weight 1 splits the row equally among the boxes.
			addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setOnCompleteListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// LinearLayout does not pass setEnabled on to its children, so each box is toggled here.
		// Every child must be an EditText for this cast.
		for (int i = 0; i < getChildCount(); i++) {
			EditText box = (EditText) getChildAt(i);
			box.setEnabled(enabled);
			if (enabled) {
				box.setText("");
			}
		}
		if (enabled) {
			getChildAt(0).requestFocus();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Deletions, and the clearing done by setEnabled(true), produce empty text and stop here,
		// leaving focus where it is.
		if (s.length() == 0) {
			return;
		}
		// 焦点移到第一个空格子;没有空格子时输入完成
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < getChildCount(); i++) {
			EditText box = (EditText) getChildAt(i);
			if (box.length() == 0) {
				// Example: with boxes 1,_,3,_ after typing 3, focus goes to box two, the first
				// empty one, not to box four.
				box.requestFocus();
				return;
			}
			code.append(box.getText());
		}
		setEnabled(false);
		listener.onComplete(code.toString());
	}
}
