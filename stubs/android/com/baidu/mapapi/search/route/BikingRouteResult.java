// Stand-in for the Baidu route search SDK's BikingRouteResult: the stand-in plans only driving routes, so no biking result is ever sent.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
