// Stand-in for the Baidu map SDK's MapStatus: the map's centre, zoom level and the screen point of the centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
	public final LatLng target;
	public final float zoom;
	public final Point targetScreen;

	private MapStatus(Builder builder) {
		target = builder.target;
		zoom = builder.zoom;
		targetScreen = builder.targetScreen;
	}

	public static class Builder {
		private LatLng target;
		private float zoom;
		private Point targetScreen;

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}

		public Builder targetScreen(Point targetScreen) {
			this.targetScreen = targetScreen;
			return this;
		}

		public MapStatus build() {
			return new MapStatus(this);
		}
	}
}
