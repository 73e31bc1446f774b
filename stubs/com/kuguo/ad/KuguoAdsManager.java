// Stand-in for the Kuguo ad SDK's push messages: there is no push server here, so it does nothing.
package com.kuguo.ad;

import android.content.Context;

public class KuguoAdsManager {
	private static final KuguoAdsManager instance = new KuguoAdsManager();

	public static KuguoAdsManager getInstance() {
		return instance;
	}

	public void receivePushMessage(Context context, boolean showNotification) {
	}
}
