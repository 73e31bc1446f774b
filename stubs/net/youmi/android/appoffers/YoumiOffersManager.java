// Stand-in for the Youmi offer-wall SDK: there is no Youmi server here. checkStatus answers as the
// server's test mode on a valid device, and showOffers opens no wall and awards nothing.
package net.youmi.android.appoffers;

import android.content.Context;

public class YoumiOffersManager {
	public static void init(Context context, String appId, String appSecret) {
	}

	public static void checkStatus(Context context, CheckStatusNotifier notifier) {
		notifier.onCheckStatusResponse(context, false, true, false);
	}

	public static void showOffers(Context context, int type) {
	}
}
