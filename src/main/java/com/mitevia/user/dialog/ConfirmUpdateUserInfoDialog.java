/*
 * Asks the user to confirm a birthday update, warning that the birthday can be filled in only
 * once. onCreateView builds the view with fixed texts, and setUiBeforShow wires the buttons:
 * cancel just dismisses, while confirm runs the listener given to setOnConfirmUpdateListener.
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

public class ConfirmUpdateUserInfoDialog extends BaseDialog {
	private TextView contentTv;
	private Button cancelBtn;
	private Button confirmBtn;
	private View.OnClickListener listener;


	public ConfirmUpdateUserInfoDialog(Context context) {
		super(context);
	}

	@Override
	public View onCreateView() {
		View view = View.inflate(getContext(), R.layout.dialog_content_with_two_button_layout, null);
		contentTv = (TextView) view.findViewById(R.id.contentTwoButtonContent);
		cancelBtn = (Button) view.findViewById(R.id.contentTwoButtonCancel);
		confirmBtn = (Button) view.findViewById(R.id.contentTwoButtonConfirm);
		view.setBackgroundDrawable(CornerUtils.cornerDrawable(getContext().getResources().getColor(R.color.dialog_background_color), dp2px(DialogConfig.RADIUS)));

		contentTv.setText("生日信息一次填写后不可更改");
		cancelBtn.setText("再等等");
		confirmBtn.setText("确认");
		view.setScaleX(DialogConfig.SCALE_X);
		view.setScaleY(DialogConfig.SCALE_Y);

		return view;
	}

	/**
	 * The listener is read only when setUiBeforShow attaches it to the confirm button, so it must
	 * be set before that runs.
	 */
	public void setOnConfirmUpdateListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));

		setCanceledOnTouchOutside(false);

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

			}
		});

		// The confirm button does not dismiss the dialog itself; closing it is left to the
		// caller's listener.
		confirmBtn.setOnClickListener(listener);
	}
}
