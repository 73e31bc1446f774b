/*
 * Saves a check box's state through FiveActivity's shared editor as the integer quanpingshezhi, 1
 * when checked and 0 when not, committing each change at once.
 */
package drarafen.jirou;

import android.widget.CompoundButton;

final class FullScreenCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final FiveActivity activity;

	FullScreenCheckListener(FiveActivity fiveActivity) {
		activity = fiveActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// 当前被选中
		if (isChecked) {
			activity.editor.putInt("quanpingshezhi", 1);
			activity.editor.commit();
		} else {
			activity.editor.putInt("quanpingshezhi", 0);
			activity.editor.commit();
		}
	}
}
