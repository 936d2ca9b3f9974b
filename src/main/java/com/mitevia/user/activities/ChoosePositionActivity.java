/*
 * Lets the user pick a place and hands it back to the caller. Each edit of the keyword either
 * reloads the stored history (when the trimmed keyword is blank) or sends a suggestion request,
 * and the asynchronous result replaces the rows in the shared list. Picking a row first records
 * the place in the local history table. For a name that is already stored, only the time is
 * refreshed, which moves that entry to the top of the history.
 */
package com.mitevia.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.mitevia.user.R;
import com.mitevia.user.application.MyApplication;
import com.mitevia.user.constants.AppConstants;
import com.mitevia.user.db.HistoryPositionInfoDaoImpl;
import com.mitevia.user.entity.HistoryPositionInfo;
import com.mitevia.user.utils.ImageViewTintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place: the keyword is searched with the Baidu suggestion search; with no keyword the
 * history shows, newest first. The picked place is stored in the history and returned with the
 * arrive* extras for ChooseArrivePositionAction and the start* extras for every other action.
 * Back returns no data.
 */
public class ChoosePositionActivity extends BaseActivity implements OnGetSuggestionResultListener,
		AdapterView.OnItemClickListener {
	/**
	 * Holds either suggestion results or history rows at any one time; both paths clear it in
	 * place, so the adapter's reference stays valid.
	 */
	private List<HistoryPositionInfo> mList = new ArrayList<>();//搜索结果或历史地址
	private ArrayAdapter<HistoryPositionInfo> mAdapter;
	private EditText mKeyword;//关键字
	private SuggestionSearch mSuggestionSearch;
	private HistoryPositionInfoDaoImpl mDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_position);
		ImageView back = (ImageView) findViewById(R.id.choosePositionBack);
		ImageViewTintUtil.setImageViewTint(back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// mDao and mSuggestionSearch must exist before showHistory or the text watcher can run.
		mDao = new HistoryPositionInfoDaoImpl(this);
		mSuggestionSearch = SuggestionSearch.newInstance();
		mSuggestionSearch.setOnGetSuggestionResultListener(this);
		mAdapter = new ArrayAdapter<HistoryPositionInfo>(this, android.R.layout.simple_list_item_2, android.R.id.text1, mList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				((TextView) view.findViewById(android.R.id.text1)).setText(mList.get(position).getPosition());
				((TextView) view.findViewById(android.R.id.text2)).setText(mList.get(position).getPositionDetail());
				return view;
			}
		};
		ListView listView = (ListView) findViewById(R.id.choosePositionListView);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		mKeyword = (EditText) findViewById(R.id.choosePositionKeyword);
		mKeyword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// A keyword of only spaces counts as empty, so it restores the history instead of
				// searching.
				if (TextUtils.isEmpty(s.toString().trim())) {
					showHistory();
				} else {
					// Falls back to the default city when MyApplication.cityName has not yet been
					// set by a location fix in MainActivity.
					mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(s.toString().trim())
							.city(MyApplication.cityName == null ? "兰州" : MyApplication.cityName));
				}
			}
		});
		// Fills the list at start, because the empty EditText fires no text change on its own.
		showHistory();
	}

	//历史地址，最新的在前
	private void showHistory() {
		mList.clear();
		mList.addAll(mDao.queryDataWithTimeSort());
		mAdapter.notifyDataSetChanged();
	}

	//搜索结果
	@Override
	public void onGetSuggestionResult(SuggestionResult result) {
		// A late result after the keyword was cleared would hide the history.
		if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
			return;
		}
		// A result with no suggestions leaves the list empty rather than keeping the previous
		// rows.
		mList.clear();
		if (result.getAllSuggestions() != null) {
			for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
				HistoryPositionInfo position = new HistoryPositionInfo();
				position.setPosition(info.key);
				position.setPositionDetail(info.district);
				position.setLatitude(info.pt.latitude);
				position.setLongitude(info.pt.longitude);
				mList.add(position);
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HistoryPositionInfo info = mList.get(position);
		//存入历史，已有的只更新时间
		List<HistoryPositionInfo> saved = mDao.queryDataWithPosition(info.getPosition());
		// A non-null result is read at index 0, so the first stored entry with this name gets the
		// new time; otherwise the picked row is saved as a new entry.
		if (saved != null) {
			saved.get(0).setInsertTime(System.currentTimeMillis());
			mDao.updateData(saved.get(0));
		} else {
			info.setInsertTime(System.currentTimeMillis());
			mDao.addData(info);
		}
		// With ChooseArrivePositionAction the extras are arrivePosition, arrivePositionDetail,
		// arriveLatitude and arriveLongitude; any other action, including none, gives
		// startPosition and the matching start keys.
		String prefix = AppConstants.ChooseArrivePositionAction.equals(getIntent().getAction()) ? "arrive" : "start";
		Intent data = new Intent();
		data.putExtra(prefix + "Position", info.getPosition());
		data.putExtra(prefix + "PositionDetail", info.getPositionDetail());
		data.putExtra(prefix + "Latitude", info.getLatitude());
		data.putExtra(prefix + "Longitude", info.getLongitude());
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mSuggestionSearch.destroy();
	}
}
