// Stand-in for the Baidu place search server: the places of places.json whose name contains the
// keyword (in the city, when one is given), answered on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.stub.Place;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnGetSuggestionResultListener mListener;

	public static SuggestionSearch newInstance() {
		return new SuggestionSearch();
	}

	public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
		mListener = listener;
	}

	public void requestSuggestion(SuggestionSearchOption option) {
		List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
		for (Place place : Place.all()) {
			if (place.name.contains(option.mKeyword) && place.inCity(option.mCity)) {
				SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
				info.key = place.name;
				info.city = place.city;
				info.district = place.address;
				info.pt = new LatLng(place.lat, place.lng);
				found.add(info);
			}
		}
		final SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
		final OnGetSuggestionResultListener listener = mListener;
		mHandler.post(() -> listener.onGetSuggestionResult(result));
	}

	/**
	 * Results not yet delivered are dropped.
	 */
	public void destroy() {
		mHandler.removeCallbacksAndMessages(null);
	}
}
