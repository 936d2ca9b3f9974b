/*
 * Tells the user there is no network connection and offers to open the network settings.
 * onCreateView builds a two-button layout with fixed texts. setUiBeforShow wires cancel to dismiss
 * the dialog, and wires the settings button to dismiss it and then call
 * NetWorkUtils.openSettingNetActivity with the constructor's context.
 */
package com.mitevia.user.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.utils.NetWorkUtils;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NetworkSettingDialog extends BaseDialog {
	private TextView contentTv;
	private Button cancelBtn;
	private Button settingBtn;
	/**
	 * The context passed to the constructor, used to open the settings screen. It hides the
	 * inherited mContext field.
	 */
	private Context mContext;

	public NetworkSettingDialog(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Inflating with a null parent drops the root view's layout parameters from the XML, and the
	 * annotation silences the lint warning about that.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView() {
		View view = getLayoutInflater().inflate(R.layout
				.dialog_content_with_two_button_layout, null);
		contentTv = (TextView) view.findViewById(R.id.contentTwoButtonContent);
		cancelBtn = (Button) view.findViewById(R.id
				.contentTwoButtonCancel);
		settingBtn = (Button) view.findViewById(R.id
				.contentTwoButtonConfirm);
		view.setBackgroundDrawable(CornerUtils
				.cornerDrawable(getContext().getResources()
								.getColor
										(R.color.dialog_background_color),
						dp2px(DialogConfig.RADIUS)));

		contentTv.setText("未连接到网络!请检查WiFi或数据\n是否开启");
		cancelBtn.setText("取消");
		settingBtn.setText("设置");
		view.setScaleX(DialogConfig.SCALE_X);
		view.setScaleY(DialogConfig.SCALE_Y);

		return view;
	}

	@Override
	public void setUiBeforShow() {
		showAnim(new FadeEnter().duration(DialogConfig
				.DURATION_FADE_ENTER));
		dismissAnim(new FadeExit().duration(DialogConfig
				.DURATION_FADE_EXIT));

		// Touches outside the dialog do not close it, so the user has to pick one of the two
		// buttons.
		setCanceledOnTouchOutside(false);

		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();

			}
		});

		settingBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// 打开设置网络界面
				NetWorkUtils.openSettingNetActivity(mContext);
			}
		});
	}
}
