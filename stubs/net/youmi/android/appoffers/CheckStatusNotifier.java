// Stand-in for the Youmi offer-wall SDK: the callback of YoumiOffersManager.checkStatus.
package net.youmi.android.appoffers;

import android.content.Context;

public interface CheckStatusNotifier {
	void onCheckStatusResponse(Context context, boolean appInvalid, boolean testMode,
			boolean deviceInvalid);

	void onCheckStatusConnectionFailed(Context context);
}
