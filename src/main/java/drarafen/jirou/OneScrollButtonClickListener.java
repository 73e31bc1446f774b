/*
 * Each click flings OneActivity's category HorizontalScrollView with scrollWidthPx as the
 * horizontal fling velocity in pixels per second, which moves the cells along.
 */
package drarafen.jirou;

import android.view.View;
import android.widget.HorizontalScrollView;

final class OneScrollButtonClickListener implements View.OnClickListener {
	private final HorizontalScrollView scrollView;
	final OneActivity activity;

	OneScrollButtonClickListener(OneActivity oneActivity, HorizontalScrollView hScrollView) {
		activity = oneActivity;
		scrollView = hScrollView;
	}

	@Override
	public final void onClick(View view) {
		// 设置滚动栏目部分滚动的距离
		scrollView.fling(activity.scrollWidthPx);
	}
}
