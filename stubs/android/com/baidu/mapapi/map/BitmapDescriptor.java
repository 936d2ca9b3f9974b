// Stand-in for the Baidu map SDK's BitmapDescriptor: the image of a marker, by drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
	final int mResourceId;

	BitmapDescriptor(int resourceId) {
		mResourceId = resourceId;
	}
}
