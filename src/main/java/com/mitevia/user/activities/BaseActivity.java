/*
 * Base class for the screens, giving them static accessors for the login state kept in one private
 * SharedPreferences file, plus a toast helper and an error-code translator. LoginSuccess stores
 * the customer id and saveCookieInfo the cookie, and ExitLoginSuccess clears both along with the
 * saved customer object. After that getCustomerId returns null, and screens test for a null or
 * empty id to decide whether the user is logged in.
 */
package com.mitevia.user.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.mitevia.user.net.Api;
import com.mitevia.user.utils.SharedPreferenceUtil;

import java.net.HttpCookie;
import java.util.List;

/**
 * 所有界面的基类: 登录状态(cookie、乘客id、设备id)存在同一个SharedPreferences文件中
 */
public class BaseActivity extends Activity {

    /**
     * Each accessor opens the same file by name, so a value written through one Context can be
     * read through any other in the app.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SharedPreferenceUtil.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getCookieInfo(Context context) {
        return getPreferences(context).getString("cookie", null);
    }

    public static String getCustomerId(Context context) {
        return getPreferences(context).getString("customerId", null);
    }

    /**
     * 登录成功,保存乘客id; id为空时返回false
     */
    public static boolean LoginSuccess(Context context, String customerId) {
        // Null or empty ids are rejected without writing, so any previously stored id stays in
        // place.
        if (TextUtils.isEmpty(customerId)) {
            return false;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getCustomerId call that follows already sees the new id.
        getPreferences(context).edit().putString("customerId", customerId).apply();
        return true;
    }

    /**
     * 退出登录,清除cookie、乘客id和保存的乘客信息
     */
    public static void ExitLoginSuccess(Context context) {
        // The device id is not removed, so it survives a logout.
        getPreferences(context).edit().remove("cookie").remove("customerId").apply();
        SharedPreferenceUtil.removeObject(context, "CustomerInfo");
    }

    public static void saveCookieInfo(Context context, String cookie) {
        getPreferences(context).edit().putString("cookie", cookie).apply();
    }

    public static void saveDeviceId(Context context, String deviceId) {
        getPreferences(context).edit().putString("deviceId", deviceId).apply();
    }

    /**
     * 把cookie拼成请求头的格式: name=value; name2=value2
     */
    public static String parseCookieInfo(List<HttpCookie> cookies) {
        StringBuilder builder = new StringBuilder();
        for (HttpCookie cookie : cookies) {
            // A separator goes only between pairs: cookies a=1 and b=2 give "a=1; b=2", and an
            // empty list gives an empty string.
            if (builder.length() > 0) {
                builder.append("; ");
            }
            builder.append(cookie.getName()).append("=").append(cookie.getValue());
        }
        return builder.toString();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 错误码转为提示文字; 不认识的(包括服务器直接给的提示信息)原样返回
     */
    public String errorCodeToString(String errorCode) {
        // The comparison ignores case, so ERR00001 and err00001 map to the same message.
        if (Api.reLoginErrorCode.equalsIgnoreCase(errorCode) || Api.reLoginErrorCode02.equalsIgnoreCase(errorCode)
                || Api.reLoginErrorCode03.equalsIgnoreCase(errorCode) || Api.reLoginErrorCode04.equalsIgnoreCase(errorCode)) {
            return "登录已失效,请重新登录";
        } else if ("err00001".equalsIgnoreCase(errorCode)) {
            return "验证码错误";
        } else if ("err00002".equalsIgnoreCase(errorCode)) {
            return "参数缺失";
        } else if ("err00003".equalsIgnoreCase(errorCode)) {
            return "推广码无效";
        } else if ("err00004".equalsIgnoreCase(errorCode)) {
            return "记录不存在";
        } else if ("err00005".equalsIgnoreCase(errorCode)) {
            return "行程不能同行";
        } else if ("err00006".equalsIgnoreCase(errorCode)) {
            return "手机号码不正确";
        }
        // Unknown codes come back unchanged, so a readable message sent by the server is shown as
        // it is.
        return errorCode;
    }
}
