/*
 * Asks the user to confirm logging out, with fixed texts set in onCreateView. setUiBeforShow makes
 * the cancel button dismiss the dialog and attaches the listener from setOnExitClickListener to
 * the exit button, which does not dismiss the dialog by itself.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mitevia.user.R;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class ExitLoginDialog extends BaseDialog {
	private TextView contentTv;
	private Button cancelBtn;
	private Button confirmBtn;
	private View.OnClickListener listener;


	public ExitLoginDialog(Context context) {
		super(context);
	}

	@Override
	public View onCreateView() {
		View view = View.inflate(getContext(), R.layout.dialog_content_with_two_button_layout, null);
		contentTv = (TextView) view.findViewById(R.id.contentTwoButtonContent);
		cancelBtn = (Button) view.findViewById(R.id.contentTwoButtonCancel);
		confirmBtn = (Button) view.findViewById(R.id.contentTwoButtonConfirm);
		view.setBackgroundDrawable(CornerUtils.cornerDrawable(getContext().getResources().getColor(R.color.dialog_background_color), dp2px(DialogConfig.RADIUS)));

		contentTv.setText("您确定要退出吗?");
		cancelBtn.setText("取消");
		confirmBtn.setText("退出");
		view.setScaleX(DialogConfig.SCALE_X);
		view.setScaleY(DialogConfig.SCALE_Y);

		return view;
	}

	/**
	 * The listener is read only when setUiBeforShow runs, so it must be set before the dialog is
	 * shown to take effect on the exit button.
	 */
	public void setOnExitClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));

		// Touches outside the dialog do not close it, which leaves the decision to the buttons.
		setCanceledOnTouchOutside(false);

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

			}
		});

		confirmBtn.setOnClickListener(listener);
	}
}
