/*
 * Collects the passenger name, phone and message for an order and returns them to the caller. On
 * creation it requests the customer's history passengers using the stored cookie and customer id.
 * The presenter callbacks then refill the shared list, show and hide a loading dialog, or send the
 * user back to the login screen. Tapping a history row only fills the two fields, so the user can
 * still edit them before confirming.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.dialog.LoadingDialog;
import com.mitevia.user.entity.ContactsInfo;
import com.mitevia.user.net.ApiService;
import com.mitevia.user.presenter.HistoryPassengerPresenter;
import com.mitevia.user.utils.ImageViewTintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Passenger name, phone and message for the order. A history passenger fills the fields; confirm
 * returns them.
 */
public class ChooseContactsActivity extends BaseActivity implements HistoryPassengerPresenter,
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Shared by reference with mAdapter and only changed in place, followed by
	 * notifyDataSetChanged, so the adapter keeps seeing the same list.
	 */
	private List<ContactsInfo> mList = new ArrayList<>();//历史乘车人
	private ArrayAdapter<ContactsInfo> mAdapter;
	private EditText mName;//乘客姓名
	private EditText mPhone;//乘客电话
	private EditText mMessage;//留言
	private LoadingDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_contacts);
		ImageView back = (ImageView) findViewById(R.id.chooseContactsBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(this);
		findViewById(R.id.chooseContactsConfirm).setOnClickListener(this);
		mName = (EditText) findViewById(R.id.chooseContactsName);
		mPhone = (EditText) findViewById(R.id.chooseContactsPhone);
		mMessage = (EditText) findViewById(R.id.chooseContactsMessage);
		dialog = new LoadingDialog(this);
		// ArrayAdapter by itself writes only toString() into text1, so getView overwrites text1
		// with the name and text2 with the phone.
		mAdapter = new ArrayAdapter<ContactsInfo>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				((TextView) view.findViewById(android.R.id.text1)).setText(mList.get(position).getPassengerName());
				((TextView) view.findViewById(android.R.id.text2)).setText(mList.get(position).getPassengerPhone());
				return view;
			}
		};
		ListView listView = (ListView) findViewById(R.id.chooseContactsListView);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		ApiService.getHistoryPassengerAction(getCookieInfo(this), getCustomerId(this), this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.chooseContactsBack://返回
				finish();
				break;
			case R.id.chooseContactsConfirm://确定
				Intent data = new Intent();
				// The values are trimmed and may be empty; the caller receives them exactly as
				// entered.
				data.putExtra("contactName", mName.getText().toString().trim());
				data.putExtra("contactPhone", mPhone.getText().toString().trim());
				data.putExtra("contactMessage", mMessage.getText().toString().trim());
				setResult(RESULT_OK, data);
				finish();
				break;
		}
	}

	//选择历史乘车人
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		mName.setText(mList.get(position).getPassengerName());
		mPhone.setText(mList.get(position).getPassengerPhone());
	}

	@Override
	public void onHistoryPassengerRequestSuccess(List<ContactsInfo> list) {
		mList.clear();
		mList.addAll(list);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * When there is no history, the list stays empty and no message is shown.
	 */
	@Override
	public void onHistoryPassengerRequestNoResult() {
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
		// The message is built before the stored login is cleared. MainActivity then opens and,
		// finding no customer id, shows the phone login form.
		showToast(errorCodeToString(errorCode));
		ExitLoginSuccess(this);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
