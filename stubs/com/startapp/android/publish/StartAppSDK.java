// Stand-in for the StartApp ad SDK, which no registry here serves: it sets up no ad service.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId) {
	}
}
