/*
 * Converts density-independent lengths into pixels for the current screen.
 */
package drarafen.jirou.gongjulei;

import android.content.Context;

public class DensityUtil {
	/**
	 * 将dp值按屏幕密度转换为px值，四舍五入
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// E.g. 3dp at density 1.5 gives 4.5 + 0.5, truncated to 5.
		return (int) (dpValue * scale + 0.5f);
	}
}
