/*
 * Flings the category strip's HorizontalScrollView each time the scroll button is pressed.
 */
package drarafen.jirou.tuijianjihua;

import android.view.View;
import android.widget.HorizontalScrollView;

final class ChujiScrollClickListener implements View.OnClickListener {
  private final HorizontalScrollView scrollView;
  final Chujijihua_1Activity activity;

  ChujiScrollClickListener(Chujijihua_1Activity activity, HorizontalScrollView scrollView) {
    this.activity = activity;
    this.scrollView = scrollView;
  }

	 @Override
	 public final void onClick(View view) {
		// scrollDistance is passed as the fling velocity in pixels per second; since it is
		// positive, the strip moves toward its right end.
		scrollView.fling(activity.scrollDistance);
	}
}
/* vim: set ts=2 expandtab: */
