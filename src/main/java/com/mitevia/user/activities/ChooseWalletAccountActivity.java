/*
 * Displays the wallet accounts passed as a Parcelable list and returns the tapped account as a
 * Parcelable extra; back closes with no result. Each row shows 个人账户 for a personal account or the
 * group customer's name, with the available balance below.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.entity.WalletAccount;
import com.mitevia.user.utils.ImageViewTintUtil;

import java.util.List;

/**
 * Lists the passed wallet accounts and returns the tapped one.
 */
public class ChooseWalletAccountActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private List<WalletAccount> mList;//账户列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_wallet_account);
		ImageView back = (ImageView) findViewById(R.id.chooseWalletAccountBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The caller must supply walletAccountList. getView and onItemClick both read this same
		// list, so the row positions match.
		mList = getIntent().getParcelableArrayListExtra("walletAccountList");
		ListView listView = (ListView) findViewById(R.id.chooseWalletAccountListView);
		listView.setAdapter(new ArrayAdapter<WalletAccount>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				WalletAccount account = mList.get(position);
				((TextView) view.findViewById(android.R.id.text1)).setText(
						AppConstants.WALLET_ACCOUNT_TYPE_1.equals(account.getWalletAccountType()) ? "个人账户" : account.getGroupCustomerName());
				((TextView) view.findViewById(android.R.id.text2)).setText("余额: ¥" + account.getWalletAccountAvaliableBalance());
				return view;
			}
		});
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		// The whole account object is returned, so the caller gets its type and balance without
		// another lookup.
		data.putExtra("walletAccount", mList.get(position));
		setResult(RESULT_OK, data);
		finish();
	}
}
