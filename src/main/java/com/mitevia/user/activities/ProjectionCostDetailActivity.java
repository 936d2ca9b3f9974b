/*
 * Displays an estimate passed in two serializable extras: the car type name from serviceCarInfo,
 * and the distance, duration and cost from detailInfo, each shown with its unit.
 */
package com.mitevia.user.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.entity.CarTypeInfo;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.utils.ImageViewTintUtil;

/**
 * Shows the estimate of the chosen car type: distance, duration and cost.
 */
public class ProjectionCostDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_projection_cost_detail);
		ImageView back = (ImageView) findViewById(R.id.projectionCostDetailBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Both extras are required, because their getters are called right away and a missing one
		// fails in onCreate.
		CarTypeInfo serviceCarInfo = (CarTypeInfo) getIntent().getSerializableExtra("serviceCarInfo");
		OrderDetailInfo detailInfo = (OrderDetailInfo) getIntent().getSerializableExtra("detailInfo");
		((TextView) findViewById(R.id.projectionCostDetailCarType)).setText(serviceCarInfo.getCarTypeName());
		((TextView) findViewById(R.id.projectionCostDetailDistance)).setText(detailInfo.getExpectDistance() + "公里");
		((TextView) findViewById(R.id.projectionCostDetailDuration)).setText(detailInfo.getExpectDurationTime() + "分钟");
		((TextView) findViewById(R.id.projectionCostDetailCost)).setText("¥" + detailInfo.getExpectCost());
	}
}
