/*
 * Loads the customer's saved drivers on creation and shows them in rows, each with a remove
 * button. Both requests send the stored cookie and customer id and report through presenter
 * callbacks. The list request replaces the shared list, and a successful removal drops the row at
 * the position sent with that request. A dialog shows during loading, and a login error clears the
 * stored login and returns to MainActivity.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.OrderDetailInfo;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.CancelCollectionDriverPresenter;
import com.mitevia.user.presenter.CollectionDriverListPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the customer's saved drivers; each row can be removed from the list.
 */
public class CollectionDriverActivity extends BaseActivity
		implements CollectionDriverListPresenter, CancelCollectionDriverPresenter {
	/**
	 * Shared with mAdapter by reference and only changed in place.
	 */
	private List<OrderDetailInfo> mList = new ArrayList<>();//收藏的司机
	private ArrayAdapter<OrderDetailInfo> mAdapter;
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_driver);
		ImageView back = (ImageView) findViewById(R.id.collectionDriverBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		dialog = new LoadingDialog(this);
		// Rows come from item_collection_driver_row; getView fills in the name, car number and
		// phone itself instead of relying on toString.
		mAdapter = new ArrayAdapter<OrderDetailInfo>(this, R.layout.item_collection_driver_row, R.id.itemCollectionDriverName, mList) {
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				OrderDetailInfo info = mList.get(position);
				((TextView) view.findViewById(R.id.itemCollectionDriverName)).setText(info.getDriverName());
				((TextView) view.findViewById(R.id.itemCollectionDriverCarNumber)).setText(info.getCarNumber());
				((TextView) view.findViewById(R.id.itemCollectionDriverPhone)).setText(info.getDriverPhone());
				view.findViewById(R.id.itemCollectionDriverCancel).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//取消收藏
						ApiService.cancelCollectionDriverAction(getCookieInfo(CollectionDriverActivity.this),
								getCustomerId(CollectionDriverActivity.this), mList.get(position).getDriverId(),
								position, CollectionDriverActivity.this);
					}
				});
				return view;
			}
		};
		((ListView) findViewById(R.id.collectionDriverListView)).setAdapter(mAdapter);
		ApiService.getCollectionDriverList(getCookieInfo(this), getCustomerId(this), this);
	}

	//收藏列表请求成功
	@Override
	public void onCollectionDriverListSuccess(List<OrderDetailInfo> list) {
		mList.clear();
		mList.addAll(list);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onCollectionDriverListFailure() {
		showToast("获取收藏司机失败");
	}

	//取消收藏成功
	@Override
	public void onCancelCollectionDriverSuccess(int position) {
		// Removes by index: a success for position 2 deletes the third row, and the rows below
		// move up.
		mList.remove(position);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onCancelCollectionDriverFailure() {
		showToast("取消收藏失败");
	}

	//网络请求开始
	@Override
	public void onRequestStart() {
		dialog.show();
	}

	//网络连接错误
	@Override
	public void onRequestError() {
		showToast(getResources().getString(R.string.server_connection_error));
	}

	//网络连接请求完毕
	@Override
	public void onRequestFinish() {
		dialog.dismiss();
	}

	//需要重新登录
	@Override
	public void onReLogin(String errorCode) {
		// The message is built before ExitLoginSuccess clears the stored login.
		showToast(errorCodeToString(errorCode));
		ExitLoginSuccess(this);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
