/*
 * Offers one wheel of one to four travellers and, on confirmation, hands the handler the shown
 * label, a fixed order type and the traveller count.
 */
package com.mitevia.user.views.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.mitevia.user.constants.AppConstants;

/**
 * 出行人数选择框: 1人到4人
 */
public class ChoicePersonNumberPicker extends BasePicker {

	private static final String[] NUMBERS = {"1人", "2人", "3人", "4人"};

	public interface ResultHandler {
		/**
		 * @param mes             显示的文字,如"2人"
		 * @param orderType       订单类型(顺风车)
		 * @param orderTypeNumber 出行人数
		 */
		void handle(String mes, String orderType, int orderTypeNumber);
	}

	private ResultHandler handler;
	private NumberPicker numberPicker;

	public ChoicePersonNumberPicker(Context context, ResultHandler handler) {
		super(context);
		this.handler = handler;
		numberPicker = addNumberPicker(NUMBERS);
	}

	@Override
	void onConfirm() {
		// The wheel value is used as an index into NUMBERS, so the count is the index plus one:
		// index 1 shows 2人 and reports 2.
		handler.handle(NUMBERS[numberPicker.getValue()], AppConstants.ORDER_TYPE_7, numberPicker.getValue() + 1);
	}
}
