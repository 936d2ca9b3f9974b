// Stand-in for the Baidu route search SDK's PlanNode: a start or end of a route, by city and place name.
package com.baidu.mapapi.search.route;

public class PlanNode {
	final String mCity;
	final String mPlaceName;

	private PlanNode(String city, String placeName) {
		mCity = city;
		mPlaceName = placeName;
	}

	public static PlanNode withCityNameAndPlaceName(String city, String placeName) {
		return new PlanNode(city, placeName);
	}
}
