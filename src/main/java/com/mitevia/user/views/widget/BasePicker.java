/*
 * Builds its dialog once in the constructor and reuses it for every show. Subclasses call the add
 * helpers after super, as AddThankFreePicker does. Each helper appends an equally weighted child
 * to the same content row.
 */
package com.mitevia.user.views.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mitevia.user.R;

/**
 * 底部选择框的公共部分: 标题、取消和确定;子类把滚轮或输入框放进内容区,在onConfirm中回调结果
 */
abstract class BasePicker implements View.OnClickListener {

	private Dialog dialog;
	private TextView title;
	private LinearLayout content;

	BasePicker(Context context) {
		dialog = new Dialog(context, R.style.time_dialog);
		// Must precede setContentView, because Android throws when a window feature is requested
		// after content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.picker_dialog);
		//对话框显示在底部，宽度铺满屏幕
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		title = (TextView) dialog.findViewById(R.id.pickerTitle);
		content = (LinearLayout) dialog.findViewById(R.id.pickerContent);
		dialog.findViewById(R.id.pickerCancel).setOnClickListener(this);
		// Both buttons share this object's onClick, which tells them apart by view id.
		dialog.findViewById(R.id.pickerConfirm).setOnClickListener(this);
	}

	public void setTimeDialogTitle(SpannableString title) {
		this.title.setText(title);
	}

	public void show() {
		dialog.show();
	}

	/**
	 * 内容区加一个滚轮,显示values
	 */
	NumberPicker addNumberPicker(String[] values) {
		NumberPicker picker = new NumberPicker(dialog.getContext());
		picker.setMinValue(0);
		// values must be non-empty, since NumberPicker rejects a negative maximum. Indexes 0 to
		// length−1 map one-to-one onto the labels.
		picker.setMaxValue(values.length - 1);
		picker.setDisplayedValues(values);
		// Blocks focus on the wheel's inner text field, so values cannot be typed and no keyboard
		// opens.
		picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		content.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return picker;
	}

	/**
	 * 内容区加一个输入框
	 */
	EditText addEditText(int inputType, String hint) {
		EditText editText = new EditText(dialog.getContext());
		editText.setInputType(inputType);
		editText.setHint(hint);
		// Weight 1 on zero width shares the row equally with any other wheels or fields already
		// added.
		content.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return editText;
	}

	@Override
	public void onClick(View v) {
		// 先关闭再回调,回调里可能打开下一个选择框
		dialog.dismiss();
		// Cancel only dismisses the dialog, and subclasses get no callback for it.
		if (v.getId() == R.id.pickerConfirm) {
			onConfirm();
		}
	}

	abstract void onConfirm();
}
