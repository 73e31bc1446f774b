/*
 * OK-button handler for the help dialog built by HelpClickListener; its onClick is empty, so the
 * click runs nothing.
 */
package drarafen.jirou;

import android.content.DialogInterface;

final class HelpDialogListener implements DialogInterface.OnClickListener {
	final HelpClickListener helpListener;

	HelpDialogListener(HelpClickListener listener) {
		helpListener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
	}
}
