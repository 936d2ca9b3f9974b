// Stand-in for the iFlytek speech service: keeps the context; no speech is recognised.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
	private static Context sContext;

	public static void createUtility(Context context, String params) {
		sContext = context;
	}
}
