/*
 * Offers a two-button choice with a settable title. Both buttons report to the same onClick, which
 * picks the listener by comparing the clicked view with the continue button, runs it when one is
 * set, and then always dismisses the dialog.
 */
package com.mitevia.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mitevia.user.R;

/**
 * 余额不足提示: 继续下单 / 去充值,点击任一按钮后关闭
 */
public class SubmitOrderDialog extends Dialog implements View.OnClickListener {

	private TextView title;
	private View driverRecharge;
	/**
	 * Runs for the submitOrderContinue button; it may stay null, in which case a click only closes
	 * the dialog.
	 */
	private View.OnClickListener driverRechargeListener;
	private View.OnClickListener rechargeListener;

	public SubmitOrderDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_submit_order);
		title = (TextView) findViewById(R.id.submitOrderTitle);
		driverRecharge = findViewById(R.id.submitOrderContinue);
		driverRecharge.setOnClickListener(this);
		findViewById(R.id.submitOrderRecharge).setOnClickListener(this);
	}

	public void setTitleText(String text) {
		title.setText(text);
	}

	/**
	 * 是否显示"继续下单"
	 */
	public void setDriverRechargeVisible(boolean visible) {
		// GONE also frees the button's space, leaving the recharge button alone in the layout.
		driverRecharge.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setOnDriverRechargeListener(View.OnClickListener listener) {
		driverRechargeListener = listener;
	}

	public void setOnRechargeListener(View.OnClickListener listener) {
		rechargeListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Any view other than the continue button, which here can only be submitOrderRecharge, is
		// routed to rechargeListener.
		View.OnClickListener listener = v == driverRecharge ? driverRechargeListener : rechargeListener;
		if (listener != null) {
			listener.onClick(v);
		}
		// The dialog closes after the listener has run, even when no listener was set.
		dismiss();
	}
}
