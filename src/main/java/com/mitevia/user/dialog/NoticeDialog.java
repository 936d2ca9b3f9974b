/*
 * Shows the booking times for going to work and for leaving work, with a single button that closes
 * the dialog. The times are set through setDialogContent, which writes straight to the widgets
 * found in onCreateView.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitevia.user.R;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.widget.base.BaseDialog;

public class NoticeDialog extends BaseDialog{
	private TextView onWorkTime;
	private TextView offWorkTime;
	public NoticeDialog(Context context) {
		super(context);
	}

	@Override
	public View onCreateView() {
		View view = getLayoutInflater().inflate(R.layout.dialog_noticedialog, null);
		view.setScaleX(DialogConfig.SCALE_X);
		view.setScaleY(DialogConfig.SCALE_Y);
		onWorkTime = (TextView) view.findViewById(R.id.onWork_time);
		offWorkTime = (TextView) view.findViewById(R.id.offWork_time);
		TextView iKnow = (TextView) view.findViewById(R.id.i_know);
		iKnow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}

	/**
	 * Must be called after the view is created, because both text views are null until
	 * onCreateView runs. Each value is added after its fixed label, so a null value appears as the
	 * text null.
	 */
	public void setDialogContent(String onWorkTimeText, String offWorkTimeText){
		onWorkTime.setText("上班预订时间："+onWorkTimeText);
		offWorkTime.setText("下班预订时间："+offWorkTimeText);
	}
	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));
		setCanceledOnTouchOutside(false);
	}
}
