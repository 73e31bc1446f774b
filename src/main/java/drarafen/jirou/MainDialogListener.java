/*
 * Dialog button handler holding a MainActivity reference; its onClick is empty, so pressing it
 * runs nothing.
 */
package drarafen.jirou;

import android.content.DialogInterface;

final class MainDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainDialogListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
