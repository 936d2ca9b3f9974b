/*
 * Shows a two-button confirmation dialog built on the flyco BaseDialog. onCreateView inflates the
 * layout, looks up the text view and both buttons, and styles the root with a rounded background
 * and a scale. Both buttons close the dialog, but only confirm then calls the presenter given
 * through setOnDialogSureListener. Before showing, it sets fade-in and fade-out animations and
 * stops a touch outside from closing it.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.presenter.PublishCarPoolOrderPresenter;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * @Description: 自定义提示框
 */
public class CancelOrSureDialog extends BaseDialog {
	private TextView contentTv;
	private Button cancelBtn;
	private Button confirmBtn;
	private PublishCarPoolOrderPresenter sureDialog;

	public CancelOrSureDialog(Context context) {
		super(context);
	}

	@Override
	public View onCreateView() {
		View inflate = View.inflate(getContext(), R.layout.dialog_content_with_two_button_layout, null);
		contentTv = (TextView) inflate.findViewById(R.id.contentTwoButtonContent);
		cancelBtn = (Button) inflate.findViewById(R.id.contentTwoButtonCancel);
		confirmBtn = (Button)inflate.findViewById(R.id.contentTwoButtonConfirm);
		inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(getContext().getResources().getColor(R.color.dialog_background_color), dp2px(DialogConfig.RADIUS)));
		inflate.setScaleX(DialogConfig.SCALE_X);
		inflate.setScaleY(DialogConfig.SCALE_Y);
		cancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
				// Runs after dismiss. sureDialog is not checked for null, so
				// setOnDialogSureListener must be called before the user can tap confirm.
				sureDialog.onSureEnterMyOrderActivity();
			}
		});
		return inflate;
	}

	public void setOnDialogSureListener(PublishCarPoolOrderPresenter sureDialog){
		this.sureDialog = sureDialog;
	}

	/**
	 * contentTv and both buttons are assigned only in onCreateView, so this works only after the
	 * view has been created; before that they are null.
	 */
	public void setDialogTitle(String title, String left, String right){
		contentTv.setText(title);
		cancelBtn.setText(left);
		confirmBtn.setText(right);
	}

	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig.DURATION_FADE_EXIT));
		setCanceledOnTouchOutside(false);
	}
}
