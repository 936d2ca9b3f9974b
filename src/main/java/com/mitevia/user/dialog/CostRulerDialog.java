/*
 * Shows the pricing rule of an order: the car type and brand, a description, the package price,
 * and what the package includes. setCostData stores an OrderDetailInfo, and onCreateView only
 * builds the empty layout. setUiBeforShow then fills the text views from the stored object and
 * wires the close icon.
 */
package com.mitevia.user.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.entity.OrderDetailInfo;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.flyco.animation.FadeExit.FadeExit;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CostRulerDialog extends BaseDialog {
	private ImageView costRulerClose;
	private TextView costRulerCarType;
	private TextView costRulerDesc;
	private TextView costRulerUnitPrice;
	private TextView costRulerPackageCost;
	/**
	 * The order whose price fields are shown. It must be set through setCostData before the dialog
	 * is shown, because setUiBeforShow reads it without a null check.
	 */
	private OrderDetailInfo mCostRule;

	public CostRulerDialog(Context context) {
		super(context);
	}

	@Override
	public View onCreateView() {
		View view = LayoutInflater.from
				(mContext).inflate
				(R.layout.dialog_cost_ruler_layout, null);
		costRulerClose = (ImageView) view.findViewById(R.id.costRulerClose);
		costRulerCarType = (TextView) view.findViewById(R.id.costRulerCarType);
		costRulerDesc = (TextView) view.findViewById(R.id.costRulerDesc);
		costRulerUnitPrice = (TextView) view.findViewById(R.id
				.costRulerUnitPrice);
		costRulerPackageCost = (TextView) view.findViewById(R.id
				.costRulerPackageCost);
		view.setBackgroundDrawable(CornerUtils.cornerDrawable
				(getContext().getResources().getColor
						(R.color.dialog_background_color), dp2px(DialogConfig.RADIUS)));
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
		// The texts below are read from mCostRule. The package price is cast to int, so a
		// fractional price such as 39.9 shows as ¥39, while the driving charge is printed exactly
		// as returned.
		setCanceledOnTouchOutside(false);
		//车型
		costRulerCarType.setText(mCostRule.getOrderCarTypeName() + "-" +
				mCostRule
				.getCarBrand());
		//费用描述
		costRulerDesc.setText(mCostRule.getPackageOut());
		//费用
		costRulerPackageCost.setText("¥" + (int) mCostRule
				.getPackageFixPrice());
		//费用规则说明
		costRulerUnitPrice.setText("(套餐包含" + mCostRule.getPackageKm()
				+ "公里," +
				mCostRule.getPackageMinute() + "分钟,代驾费¥" +
				mCostRule.getDrivingCharge() + ")");
		costRulerClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	/**
	 * Only the reference is stored, so changes made to costRule after this call but before the
	 * dialog is shown still appear in the dialog.
	 */
	public void setCostData(OrderDetailInfo costRule) {
		mCostRule = costRule;
	}
}
