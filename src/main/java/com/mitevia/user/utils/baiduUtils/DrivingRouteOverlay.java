/*
 * Draws start and end markers and a connecting polyline for a DrivingRouteLine on a BaiduMap. It
 * can also recentre and zoom the map so both ends fit within a given pixel box.
 */
package com.mitevia.user.utils.baiduUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.mitevia.user.R;

import java.util.Arrays;

/**
 * 驾车路线覆盖物：起点、终点图标和路线
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
	private BaiduMap mBaiduMap;
	/**
	 * Null until setData is called. addToMap and zoomToSpan both dereference it, so setData must
	 * come first.
	 */
	private DrivingRouteLine mRouteLine;

	public DrivingRouteOverlay(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
	}

	public void setData(DrivingRouteLine routeLine) {
		mRouteLine = routeLine;
	}

	/**
	 * 添加起终点图标和路线到地图
	 */
	public void addToMap() {
		LatLng start = mRouteLine.getStartLocation();
		LatLng end = mRouteLine.getEndLocation();
		mBaiduMap.addOverlay(new MarkerOptions().position(start)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.start_position)));
		mBaiduMap.addOverlay(new MarkerOptions().position(end)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.end_position)));
		// The polyline joins only the two endpoints as a straight segment. Each call adds fresh
		// overlays and removes none of the earlier ones.
		mBaiduMap.addOverlay(new PolylineOptions().points(Arrays.asList(start, end)));
	}

	/**
	 * 缩放地图，使路线在 width x height 像素内完整显示
	 */
	public void zoomToSpan(int width, int height) {
		LatLng start = mRouteLine.getStartLocation();
		LatLng end = mRouteLine.getEndLocation();
		double latSpan = Math.abs(start.latitude - end.latitude);
		double lngSpan = Math.abs(start.longitude - end.longitude);
		// 墨卡托投影：第 z 级一度经度为 256 * 2^z / 360 像素，一度纬度再除以 cos(纬度)
		double cos = Math.cos(Math.toRadians(start.latitude));
		// Example: a 1080×1920 box with 0.1° spans at latitude 30°. The width term is
		// log2(15187.5) ≈ 13.89 and the height term is log2(≈23382) ≈ 14.51, so zoom ≈ 13.89.
		// Equal endpoints make both terms infinite, and the cap below turns that into 21.
		double zoom = Math.min(Math.log(width * 360 / (256 * lngSpan)), Math.log(height * 360 * cos / (256 * latSpan))) / Math.log(2);
		mBaiduMap.setMapStatus(new MapStatus.Builder()
				.target(new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2))
				.zoom((float) Math.min(21, zoom))
				.build());
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		return false;
	}
}
