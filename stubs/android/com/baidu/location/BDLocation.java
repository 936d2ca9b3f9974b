// Stand-in for the Baidu location SDK's BDLocation: one fix (BD09 degrees, city, address).
package com.baidu.location;

public class BDLocation {
	private final double mLatitude;
	private final double mLongitude;
	private final String mCity;
	private final Address mAddress;

	BDLocation(double latitude, double longitude, String city, String address) {
		mLatitude = latitude;
		mLongitude = longitude;
		mCity = city;
		mAddress = new Address(address);
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}

	public String getCity() {
		return mCity;
	}

	public Address getAddress() {
		return mAddress;
	}
}
