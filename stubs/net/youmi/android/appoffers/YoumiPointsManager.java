// Stand-in for the Youmi offer-wall SDK's points account: it answers unpaid, 0 points, until a
// test's own call to awardPoints gives some; spending takes them off.
package net.youmi.android.appoffers;

import android.content.Context;
import android.content.SharedPreferences;

public class YoumiPointsManager {
	private static SharedPreferences account(Context context) {
		return context.getApplicationContext().getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
	}

	public static int queryPoints(Context context) {
		return account(context).getInt("points", 0);
	}

	public static boolean spendPoints(Context context, int amount) {
		int points = queryPoints(context);
		if (amount > points) {
			return false;
		}
		account(context).edit().putInt("points", points - amount).commit();
		return true;
	}

	public static void awardPoints(Context context, int amount) {
		account(context).edit().putInt("points", queryPoints(context) + amount).commit();
	}
}
