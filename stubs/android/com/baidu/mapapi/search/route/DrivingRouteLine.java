// Stand-in for the Baidu route search SDK's DrivingRouteLine: here a straight line from start to end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class DrivingRouteLine {
	private static final double EARTH_RADIUS = 6371000;
	private final LatLng mStart;
	private final LatLng mEnd;

	DrivingRouteLine(LatLng start, LatLng end) {
		mStart = start;
		mEnd = end;
	}

	public LatLng getStartLocation() {
		return mStart;
	}

	public LatLng getEndLocation() {
		return mEnd;
	}

	/**
	 * Great-circle distance from start to end, in metres.
	 */
	public int getDistance() {
		double lat1 = Math.toRadians(mStart.latitude);
		double lat2 = Math.toRadians(mEnd.latitude);
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(mEnd.longitude - mStart.longitude);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return (int) Math.round(2 * EARTH_RADIUS * Math.asin(Math.sqrt(a)));
	}
}
