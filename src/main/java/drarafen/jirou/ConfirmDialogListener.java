/*
 * Dialog button handler holding a FiveActivity reference; its onClick is empty, so the click
 * itself performs no work.
 */
package drarafen.jirou;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final FiveActivity activity;

	ConfirmDialogListener(FiveActivity fiveActivity) {
		activity = fiveActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
