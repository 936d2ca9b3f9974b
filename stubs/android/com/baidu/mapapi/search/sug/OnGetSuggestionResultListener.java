// Stand-in for the Baidu place search SDK's OnGetSuggestionResultListener: hears suggestion results.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
	void onGetSuggestionResult(SuggestionResult result);
}
