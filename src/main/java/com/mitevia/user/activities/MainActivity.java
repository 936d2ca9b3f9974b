/*
 * Entry screen that shows either a phone login form or a function grid, depending on whether a
 * customer id is stored. Requesting a code sends the phone number, and on success LoginActivity
 * opens with that number. When the user returns logged in, onResume shows the grid and starts one
 * location request whose result fills the start fields. Tapping a function copies those fields
 * into the intent of the screen it opens.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mitevia.user.R;
import com.mitevia.user.adapter.CallCarRecyclerAdapter;
import com.mitevia.user.application.MyApplication;
import com.mitevia.user.entity.CallCarLayoutInfo;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.ValidateCodePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen. Without a stored customer id it asks for the phone number and requests an SMS
 * code, then opens LoginActivity. Once logged in it shows the function grid; every function gets
 * the start position from one location fix.
 */
public class MainActivity extends BaseActivity implements ValidateCodePresenter, BDLocationListener,
		CallCarRecyclerAdapter.onItemClickListener {

	//预约叫车、短租自驾、长租服务、公务用车的页面标记
	private static final int[] CALL_CAR_FLAGS = {1, 3, 4, 5};

	private View mLoginLayout;//手机号登录布局
	private EditText mPhone;//手机号
	/**
	 * Saved when the button is clicked, so editing the field after the code is sent does not
	 * change the number passed to LoginActivity.
	 */
	private String mPhoneNumber;//已发送验证码的手机号
	private RecyclerView mFunctionGrid;//功能列表
	private LocationClient mLocClient;
	/**
	 * The location fields stay 0.0 and null until the first fix arrives, and those are the values
	 * passed on if a function is tapped before then.
	 */
	private double mLatitude;//定位维度
	private double mLongitude;//定位经度
	private String mPosition;//定位地址
	private String mPositionDetail;//定位详细地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mLoginLayout = findViewById(R.id.mainLoginLayout);
		mPhone = (EditText) findViewById(R.id.mainPhone);
		mFunctionGrid = (RecyclerView) findViewById(R.id.mainFunctionGrid);
		findViewById(R.id.mainGetCode).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//获取验证码
				mPhoneNumber = mPhone.getText().toString().trim();
				ApiService.customerGetSmsValidateCodeAction(mPhoneNumber, MainActivity.this);
			}
		});

		List<CallCarLayoutInfo> list = new ArrayList<>();
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_appointment, "预约叫车"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_short_rent, "短租自驾"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_long_rent, "长租服务"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_official, "公务用车"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_tour, "旅游包车"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_carpool, "拼车"));
		list.add(new CallCarLayoutInfo(R.drawable.icon_function_more, "更多"));
		CallCarRecyclerAdapter adapter = new CallCarRecyclerAdapter(this, list);
		adapter.setOnItemClickListener(this);
		// Four columns, so the seven entries fill one row of four and one of three.
		mFunctionGrid.setLayoutManager(new GridLayoutManager(this, 4));
		mFunctionGrid.setAdapter(adapter);
	}

	/**
	 * Decided here so that the grid shows as soon as LoginActivity finishes.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		boolean loggedIn = !TextUtils.isEmpty(getCustomerId(this));
		mLoginLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
		mFunctionGrid.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
		// The null check means the client is created and started once per activity instance, on
		// the first resume with a logged-in user.
		if (loggedIn && mLocClient == null) {
			//定位一次
			mLocClient = new LocationClient(this);
			mLocClient.registerLocationListener(this);
			LocationClientOption option = new LocationClientOption();
			option.setIsNeedAddress(true);
			option.setCoorType("bd09ll");
			mLocClient.setLocOption(option);
			mLocClient.start();
		}
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// Stopping on the first callback makes this a single fix, and since mLocClient is no
		// longer null, onResume never starts it again.
		mLocClient.stop();
		// ChoosePositionActivity also reads this value as the city for its suggestion search.
		MyApplication.cityName = bdLocation.getCity();
		mLatitude = bdLocation.getLatitude();
		mLongitude = bdLocation.getLongitude();
		mPosition = bdLocation.getAddress().address;
		// Both fields hold the same full address string.
		mPositionDetail = bdLocation.getAddress().address;
	}

	//功能列表点击
	@Override
	public void onItemClick(int position) {
		Intent intent;
		switch (position) {
			case 4:
				intent = new Intent(this, CharteredActivity.class);
				break;
			case 5:
				intent = new Intent(this, CarpoolActivity.class);
				break;
			case 6:
				intent = new Intent(this, MoreActivity.class);
				break;
			default:
				intent = new Intent(this, ImmediatelyCallCarActivity.class);
				// Positions 0 to 3 index CALL_CAR_FLAGS; for example, tapping 短租自驾 at position 1
				// passes activityFlag 3.
				intent.putExtra("activityFlag", CALL_CAR_FLAGS[position]);
				break;
		}
		intent.putExtra("startLatitude", mLatitude);
		intent.putExtra("startLongitude", mLongitude);
		intent.putExtra("startPosition", mPosition);
		intent.putExtra("startPositionDetail", mPositionDetail);
		startActivity(intent);
	}

	//验证码发送成功
	@Override
	public void onValidateCodeRequestSuccess(Boolean isNew) {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("phoneNumber", mPhoneNumber);
		intent.putExtra("isVail", (boolean) isNew);
		startActivity(intent);
	}

	@Override
	public void onValidateCodeRequestFailure(String errorCode) {
		showToast(errorCodeToString(errorCode));
	}

	//网络连接错误
	@Override
	public void onRequestError() {
		showToast(getResources().getString(R.string.server_connection_error));
	}

	@Override
	public void onReLogin(String errorCode) {
		showToast(errorCodeToString(errorCode));
		// Only the stored login is cleared here; the visible layout changes on the next onResume.
		ExitLoginSuccess(this);
	}
}
