// Stand-in for the ShareSDK share service: keeps the context; nothing is shared.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	private static Context sContext;

	public static void initSDK(Context context) {
		sContext = context;
	}
}
