// Stand-in for the Baidu route search SDK's WalkingRouteResult: the stand-in plans only driving routes, so no walking result is ever sent.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
