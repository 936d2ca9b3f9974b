package com.mitevia.user.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    /**
     * Verbose log line through android.util.Log.
     */
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
