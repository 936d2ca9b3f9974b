/*
 * Three rows (home, company and other) are handled by index 0, 1 and 2. Each index selects a
 * layout, a text view, an action and a request code from parallel arrays. onCreate fills each text
 * from SharedPreferences, keyed by the action, and opens the position picker when the row is
 * tapped. onActivityResult matches the request code back to its index and stores the returned name
 * under the same key.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitevia.user.R;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.utils.ImageViewTintUtil;
import com.mitevia.user.utils.SharedPreferenceUtil;

/**
 * Saved home, company and other addresses. Each row opens ChoosePositionActivity with its own
 * action and keeps the picked place name in SharedPreferences under that action.
 */
public class CollectionAddressActivity extends BaseActivity {
	//家、公司、其他地址
	private static final String[] ACTIONS = {AppConstants.ChooseHomePositionAction,
			AppConstants.ChooseCompanyPositionAction, AppConstants.ChooseOtherPositionAction};
	/**
	 * Must keep the same order and length as ACTIONS, LAYOUT_IDS and TEXT_IDS, because one index
	 * selects from all four.
	 */
	private static final int[] REQUEST_CODES = {AppConstants.ChooseHomePositionRequestCode,
			AppConstants.ChooseCompanyPositionRequestCode, AppConstants.ChooseOtherPositionRequestCode};
	private static final int[] LAYOUT_IDS = {R.id.collectionAddressHomeLayout,
			R.id.collectionAddressCompanyLayout, R.id.collectionAddressOtherLayout};
	private static final int[] TEXT_IDS = {R.id.collectionAddressHome,
			R.id.collectionAddressCompany, R.id.collectionAddressOther};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection_address);
		ImageView back = (ImageView) findViewById(R.id.collectionAddressBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		for (int i = 0; i < ACTIONS.length; i++) {
			// Copied to a final local so each listener keeps its own row index.
			final int index = i;
			((TextView) findViewById(TEXT_IDS[i])).setText((String) SharedPreferenceUtil.getObject(this, ACTIONS[i]));
			findViewById(LAYOUT_IDS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(CollectionAddressActivity.this, ChoosePositionActivity.class);
					intent.setAction(ACTIONS[index]);
					startActivityForResult(intent, REQUEST_CODES[index]);
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (int i = 0; i < REQUEST_CODES.length; i++) {
			// A back press in the picker returns no data, so the null check leaves the saved
			// address as it was.
			if (REQUEST_CODES[i] == requestCode && data != null) {
				// The picker is started with the home, company or other action, never the arrive
				// action, so it returns the name under startPosition.
				String position = data.getStringExtra("startPosition");
				SharedPreferenceUtil.saveObject(this, ACTIONS[i], position);
				((TextView) findViewById(TEXT_IDS[i])).setText(position);
			}
		}
	}
}
