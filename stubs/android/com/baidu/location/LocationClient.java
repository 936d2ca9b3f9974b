// Stand-in for the Baidu location SDK's LocationClient (the location device): each start() posts one
// fix to the listeners on the main thread, read from the JVM properties stub.location.lat, .lng,
// .city and .address; the first place of places.json fills in what is not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.stub.Place;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> mListeners = new ArrayList<>();

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		mListeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		Place place = Place.all().get(0);
		final BDLocation location = new BDLocation(
				Double.parseDouble(System.getProperty("stub.location.lat", String.valueOf(place.lat))),
				Double.parseDouble(System.getProperty("stub.location.lng", String.valueOf(place.lng))),
				System.getProperty("stub.location.city", place.city),
				System.getProperty("stub.location.address", place.address));
		mHandler.post(() -> {
			for (BDLocationListener listener : mListeners) {
				listener.onReceiveLocation(location);
			}
		});
	}

	/**
	 * A fix not yet delivered is dropped.
	 */
	public void stop() {
		mHandler.removeCallbacksAndMessages(null);
	}
}
