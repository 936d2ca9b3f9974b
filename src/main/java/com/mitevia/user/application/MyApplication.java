/*
 * Sets up the app-wide libraries once per process, after super.onCreate(): speech recognition with
 * an app id, the map SDK with the application context, xUtils, and sharing. Two static strings
 * hold values that any screen can read or change.
 */
package com.mitevia.user.application;

import android.app.Application;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.SpeechUtility;

import org.xutils.x;

/**
 * @Description: 应用程序类
 */
public class MyApplication extends Application {
	//用来保存城市列表切换
	public static String cityName = null;
	//判断微信是否支付成功
	public static String isWXPaySuccessed = null;

	@Override
	public void onCreate() {
		super.onCreate();
		// 语音识别工具类初始化
		SpeechUtility.createUtility(this, "appid="+ "YOUR_IFLYTEK_APP_ID");
		// 地图工具类初始化
		SDKInitializer.initialize(getApplicationContext());
		// 注解工具类初始化
		x.Ext.init(this);
		//第三方分享初始化
		ShareSDK.initSDK(this);
	}
}
