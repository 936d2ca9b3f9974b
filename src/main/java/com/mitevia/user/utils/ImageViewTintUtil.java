/*
 * Applies a white color filter to any ImageView it is given, replacing whatever filter it had.
 */
package com.mitevia.user.utils;

import android.graphics.Color;
import android.widget.ImageView;

public class ImageViewTintUtil {

	/**
	 * 标题栏返回图标着白色
	 */
	public static void setImageViewTint(ImageView imageView) {
		imageView.setColorFilter(Color.WHITE);
	}
}
