/*
 * Opens a tool screen for a tapped row in FourActivity's list: position 0 starts BMItestActivity
 * and position 1 starts YaotunbiActivity.
 */
package drarafen.jirou;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import drarafen.jirou.four.BMItestActivity;
import drarafen.jirou.four.YaotunbiActivity;

final class FourActivityItemClickListener implements
		AdapterView.OnItemClickListener {
	final FourActivity activity;

	FourActivityItemClickListener(FourActivity fourActivity) {
		activity = fourActivity;
	}

	@Override
	public final void onItemClick(AdapterView adapter, View view, int position,
			long id) {
		// Any position other than 0 or 1 matches no case, so that tap starts nothing.
		switch (position) {
		case 0:

			Intent intent0 = new Intent(activity, BMItestActivity.class);
			activity.startActivity(intent0);

			break;
		case 1:
			Intent intent1 = new Intent(activity, YaotunbiActivity.class);
			activity.startActivity(intent1);
			break;

		}
	}
}
