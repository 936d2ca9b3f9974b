/*
 * Shows the coupons passed in the couponList extra and reports the choice to the caller through
 * setResult. Tapping a row returns that coupon's id and name; back finishes with no result, so the
 * caller can tell a cancel from an explicit choice.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mitevia.user.R;
import com.mitevia.user.adapter.CouponAdapter;
import com.mitevia.user.entity.CouponInfo;
import com.mitevia.user.utils.ImageViewTintUtil;

import java.util.ArrayList;

/**
 * Lists the passed usable coupons and returns the id and name of the tapped one; 不使用优惠券
 * returns both empty.
 */
public class CanUseCouponActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ArrayList<CouponInfo> mList;//可用优惠券

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_can_use_coupon);
		ImageView back = (ImageView) findViewById(R.id.canUseCouponBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(this);
		findViewById(R.id.canUseCouponNotUse).setOnClickListener(this);
		// Unchecked cast: the caller must put an ArrayList of CouponInfo under couponList, because
		// this one list backs both the adapter and onItemClick.
		mList = (ArrayList<CouponInfo>) getIntent().getSerializableExtra("couponList");
		ListView listView = (ListView) findViewById(R.id.canUseCouponListView);
		listView.setAdapter(new CouponAdapter(this, mList));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.canUseCouponBack://返回
				finish();
				break;
			case R.id.canUseCouponNotUse://不使用优惠券
				// Empty strings with RESULT_OK tell the caller to drop any chosen coupon, unlike
				// back, which leaves the result canceled.
				returnCoupon("", "");
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes mList directly because the adapter was built on this same list.
		returnCoupon(mList.get(position).getCouponId(), mList.get(position).getCouponName());
	}

	private void returnCoupon(String couponId, String couponName) {
		Intent data = new Intent();
		data.putExtra("couponId", couponId);
		data.putExtra("couponName", couponName);
		setResult(RESULT_OK, data);
		finish();
	}
}
