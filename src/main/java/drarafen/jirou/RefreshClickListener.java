package drarafen.jirou;

import android.view.View;

/**
 * Re-reads the points balance on every click through FiveActivity.updatePoints.
 */
final class RefreshClickListener implements View.OnClickListener {
	final FiveActivity root;

	RefreshClickListener(FiveActivity activity) {
		root = activity;
	}

	@Override
	public final void onClick(View view) {
		root.updatePoints();
	}
}
