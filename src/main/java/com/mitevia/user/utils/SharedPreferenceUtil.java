/*
 * Persists Serializable objects as strings under keys in one private preferences file. saveObject
 * and getObject mirror each other through Java object streams, and I/O and class-lookup failures
 * are printed and swallowed.
 */
package com.mitevia.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象(Serializable)序列化后以Base64存入SharedPreferences
 */
public class SharedPreferenceUtil {

	/** 应用唯一的配置文件,登录状态也存在这里 */
	public static final String FILE_NAME = "mitevia_user";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static void saveObject(Context context, String key, Object object) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			// Closing flushes the object stream's internal buffer. Reading the bytes before this
			// step could lose the tail of the object.
			out.close();
			getPreferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
		} catch (IOException e) {
			// A non-Serializable object throws here, so nothing is written and any earlier value
			// under the key remains.
			e.printStackTrace();
		}
	}

	/**
	 * 没有保存过时返回null
	 */
	public static Object getObject(Context context, String key) {
		String value = getPreferences(context).getString(key, null);
		if (value == null) {
			return null;
		}
		try {
			return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT))).readObject();
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
			// Unreadable or incompatible data yields null just like a missing key, so callers
			// cannot tell the cases apart.
			return null;
		}
	}

	public static void removeObject(Context context, String key) {
		getPreferences(context).edit().remove(key).apply();
	}
}
