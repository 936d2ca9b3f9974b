/*
 * Resolves a per-device identifier. Its fallback is kept under the deviceId key of the same
 * private preferences file SharedPreferenceUtil uses, so clearing that file also drops it.
 */
package com.mitevia.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class ApplicationUtils {

	/**
	 * 设备id: ANDROID_ID;取不到时用保存的随机UUID(第一次生成并保存)
	 */
	public static String getDeviceID(Context context) {
		String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(deviceId)) {
			SharedPreferences preferences = context.getSharedPreferences(SharedPreferenceUtil.FILE_NAME, Context.MODE_PRIVATE);
			deviceId = preferences.getString("deviceId", null);
			if (TextUtils.isEmpty(deviceId)) {
				deviceId = UUID.randomUUID().toString();
				// apply updates the in-memory preferences at once, so the next call returns this
				// same UUID even before the disk write ends.
				preferences.edit().putString("deviceId", deviceId).apply();
			}
		}
		return deviceId;
	}
}
