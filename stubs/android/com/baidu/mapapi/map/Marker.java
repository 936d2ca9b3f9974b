// Stand-in for the Baidu map SDK's Marker: the clicked marker handed to OnMarkerClickListener
// (the stand-in map has no touch on markers).
package com.baidu.mapapi.map;

public class Marker {
}
