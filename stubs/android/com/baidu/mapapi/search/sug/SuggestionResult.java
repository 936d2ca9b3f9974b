// Stand-in for the Baidu place search SDK's SuggestionResult: the places found for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SuggestionResult {
	private final List<SuggestionInfo> mSuggestions;

	SuggestionResult(List<SuggestionInfo> suggestions) {
		mSuggestions = suggestions;
	}

	/**
	 * Null when nothing matches.
	 */
	public List<SuggestionInfo> getAllSuggestions() {
		return mSuggestions;
	}

	public static class SuggestionInfo {
		//地点名称
		public String key;
		public String city;
		//地址
		public String district;
		public LatLng pt;
	}
}
