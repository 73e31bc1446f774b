/*
 * OK-button handler for the invalid-device warning shown by OffersClickListener; its onClick is
 * empty, so the click runs nothing.
 */
package drarafen.jirou;

import android.content.DialogInterface;

final class OffersWarningDialogListener implements
		DialogInterface.OnClickListener {
	final OffersClickListener offersListener;

	OffersWarningDialogListener(OffersClickListener listener) {
		offersListener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
