// Stand-in for the Baidu route search SDK's TransitRouteResult: the stand-in plans only driving routes, so no transit result is ever sent.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
