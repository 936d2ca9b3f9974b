// Stand-in for the Baidu location SDK's LocationClientOption: the stand-in client has one source of
// fixes (BD09 degrees, with address), so these options change nothing.
package com.baidu.location;

public class LocationClientOption {
	public void setIsNeedAddress(boolean need) {
	}

	public void setIsNeedLocationPoiList(boolean need) {
	}

	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String coorType) {
	}

	public void setProdName(String prodName) {
	}

	public void setScanSpan(int scanSpan) {
	}
}
