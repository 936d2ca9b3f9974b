// Stand-in for the Baidu route search server: a driving search looks both place names up in
// places.json and answers, on the main thread, with one straight route line or RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.stub.Place;

import java.util.Collections;

public class RoutePlanSearch {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnGetRoutePlanResultListener mListener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		mListener = listener;
	}

	public void drivingSearch(DrivingRoutePlanOption option) {
		Place from = Place.find(option.mFrom.mCity, option.mFrom.mPlaceName);
		Place to = Place.find(option.mTo.mCity, option.mTo.mPlaceName);
		final DrivingRouteResult result = new DrivingRouteResult();
		if (from == null || to == null) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.mRouteLines = Collections.singletonList(
					new DrivingRouteLine(new LatLng(from.lat, from.lng), new LatLng(to.lat, to.lng)));
		}
		final OnGetRoutePlanResultListener listener = mListener;
		mHandler.post(() -> listener.onGetDrivingRouteResult(result));
	}

	/** Drops the listener and any result not yet delivered. */
	public void destroy() {
		mListener = null;
		mHandler.removeCallbacksAndMessages(null);
	}
}
