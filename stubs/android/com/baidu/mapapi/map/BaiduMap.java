// Stand-in for the Baidu map renderer's BaiduMap: keeps the overlays, my-location data, status and
// listeners it is given; nothing is drawn.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	private final List<OverlayOptions> mOverlays = new ArrayList<>();
	private final UiSettings mUiSettings = new UiSettings();
	private MyLocationData mLocationData;
	private boolean mMyLocationEnabled;
	private boolean mShowPoi;
	private MapStatus mMapStatus;
	private OnMapStatusChangeListener mStatusListener;
	private OnMarkerClickListener mMarkerListener;

	public interface OnMapStatusChangeListener {
		void onMapStatusChangeStart(MapStatus status);

		void onMapStatusChange(MapStatus status);

		void onMapStatusChangeFinish(MapStatus status);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
		mStatusListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		mMarkerListener = listener;
	}

	public UiSettings getUiSettings() {
		return mUiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
		mMyLocationEnabled = enabled;
	}

	public void showMapPoi(boolean show) {
		mShowPoi = show;
	}

	public void setMyLocationData(MyLocationData data) {
		mLocationData = data;
	}

	public void addOverlay(OverlayOptions options) {
		mOverlays.add(options);
	}

	public void clear() {
		mOverlays.clear();
	}

	/**
	 * Moves the map at once: the status listener hears the start, the change and the finish.
	 */
	public void setMapStatus(MapStatus status) {
		mMapStatus = status;
		if (mStatusListener != null) {
			mStatusListener.onMapStatusChangeStart(status);
			mStatusListener.onMapStatusChange(status);
			mStatusListener.onMapStatusChangeFinish(status);
		}
	}

	public MapStatus getMapStatus() {
		return mMapStatus;
	}
}
