/*
 * Each click flings TwoActivity's category HorizontalScrollView, using scrollWidthPx as the
 * horizontal fling velocity in pixels per second.
 */
package drarafen.jirou;

import android.view.View;
import android.widget.HorizontalScrollView;

final class TwoScrollButtonClickListener implements View.OnClickListener {
	final private HorizontalScrollView scrollView;
	final TwoActivity activity;

	TwoScrollButtonClickListener(TwoActivity twoActivity, HorizontalScrollView hScrollView) {
		activity = twoActivity;
		scrollView = hScrollView;
	}

	@Override
	public final void onClick(View view) {
		// 设置滚动栏目部分滚动的距离

		scrollView.fling(activity.scrollWidthPx);

	}

}
