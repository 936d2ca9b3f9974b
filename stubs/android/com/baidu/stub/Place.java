// Stand-in for the Baidu place database behind the location and search stand-ins: the named places
// of places.json (on the class path), shared by LocationClient, RoutePlanSearch and SuggestionSearch.
package com.baidu.stub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class Place {
	public String name;
	public String city;
	public String address;
	public double lat;
	public double lng;

	private static List<Place> sAll;

	public static synchronized List<Place> all() {
		if (sAll == null) {
			sAll = Arrays.asList(new Gson().fromJson(new InputStreamReader(
					Place.class.getResourceAsStream("/places.json"), StandardCharsets.UTF_8), Place[].class));
		}
		return sAll;
	}

	/**
	 * One name contains the other (or they are equal).
	 */
	public static boolean matches(String a, String b) {
		return a.contains(b) || b.contains(a);
	}

	/**
	 * True when no city is given or the place lies in it.
	 */
	public boolean inCity(String city) {
		return city == null || city.isEmpty() || matches(this.city, city);
	}

	/**
	 * The place of that name in the city: an equal name first, else the first that matches; null if none.
	 */
	public static Place find(String city, String name) {
		Place found = null;
		for (Place place : all()) {
			if (name.isEmpty() || !place.inCity(city)) {
				continue;
			}
			if (place.name.equals(name)) {
				return place;
			}
			if (found == null && matches(place.name, name)) {
				found = place;
			}
		}
		return found;
	}
}
