/*
 * Dialog button handler for PointsRemoveClickListener's "already removed" notice; its onClick is
 * empty, so the click runs no code of its own.
 */
package drarafen.jirou;

import android.content.DialogInterface;

final class AdRemovedDialogListener implements DialogInterface.OnClickListener {
	final PointsRemoveClickListener clickListener;

	AdRemovedDialogListener(PointsRemoveClickListener listener) {
		clickListener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
