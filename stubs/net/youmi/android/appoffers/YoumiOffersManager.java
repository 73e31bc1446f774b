// Stand-in for the Youmi offer-wall SDK: there is no Youmi server here. checkStatus answers on the
// main thread, as the server's test mode on a valid device; showOffers opens no wall and awards
// nothing.
package net.youmi.android.appoffers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class YoumiOffersManager {
	public static void init(Context context, String appId, String appSecret) {
	}

	public static void checkStatus(final Context context, final CheckStatusNotifier notifier) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				notifier.onCheckStatusResponse(context, false, true, false);
			}
		});
	}

	public static void showOffers(Context context, int type) {
	}
}
