/*
 * Returns absolute screen coordinates for a popup placed against an anchor view, ready for showing
 * at a fixed position.
 */
package com.mitevia.user.utils;

import android.view.View;

public class PopupWindowUtil {

	/**
	 * 计算弹窗的屏幕坐标{x, y}: 右边与anchorView对齐,显示在其下方;下方放不下时显示在上方
	 */
	public static int[] calculatePopWindowPos(View anchorView, View contentView) {
		int[] anchorLocation = new int[2];
		anchorView.getLocationOnScreen(anchorLocation);
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int windowHeight = contentView.getMeasuredHeight();
		int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
		int below = anchorLocation[1] + anchorView.getHeight();
		int[] pos = new int[2];
		pos[0] = anchorLocation[0] + anchorView.getWidth() - contentView.getMeasuredWidth();
		// Example: screen height 1920, anchor from y 1600 to 1700, popup height 300. Only 220
		// pixels remain below the anchor, so y becomes 1600 − 300 = 1300.
		pos[1] = screenHeight - below < windowHeight ? anchorLocation[1] - windowHeight : below;
		return pos;
	}
}
