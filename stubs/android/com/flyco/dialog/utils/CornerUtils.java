// Stand-in for FlycoDialog's CornerUtils: rounded backgrounds for dialog content.
package com.flyco.dialog.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class CornerUtils {
	/**
	 * A drawable of the given colour with all four corners rounded by radius (px).
	 */
	public static Drawable cornerDrawable(int bgColor, float radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(bgColor);
		drawable.setCornerRadius(radius);
		return drawable;
	}
}
