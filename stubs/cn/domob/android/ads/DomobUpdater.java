// Stand-in for the Domob SDK's update check: there is no update server here, so it does nothing.
package cn.domob.android.ads;

import android.content.Context;

public class DomobUpdater {
	public static void checkUpdate(Context context, String publisherId) {
	}
}
