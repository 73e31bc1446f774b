/*
 * Handles the earn-points button on FiveActivity. While root.deviceCheck is 0 it shows the
 * activity's progress dialog and calls YoumiOffersManager.checkStatus, passing the activity for
 * both arguments. Once deviceCheck is non-zero, it opens the Youmi offer wall if root.pointsSwitch
 * is 1, and otherwise shows a dialog saying the device may have an invalid IMEI and cannot use
 * points.
 */
package drarafen.jirou;

import android.app.AlertDialog;
import android.view.View;

import net.youmi.android.appoffers.YoumiOffersManager;

final class OffersClickListener implements View.OnClickListener {
	final FiveActivity root;

	OffersClickListener(FiveActivity activity) {
		root = activity;
	}

	@Override
	public final void onClick(View view) {
		// 尚未检查时，调用有米服务器检查相应的数据状态
		if (root.deviceCheck == 0) {
			// 显示检查进度对话框
			root.progressDialog.show();
			// 开始检查
			YoumiOffersManager.checkStatus(root, root);
		} else {
			// Only pointsSwitch 1 opens the wall; any other value shows the unsupported-device
			// warning.
			if (root.pointsSwitch == 1) {
				// 打开积分墙
				YoumiOffersManager.showOffers(root, 0);
			} else
				new AlertDialog.Builder(root)
						.setTitle("提示")
						.setMessage("你的设备可能是串号无效的设备（例如一些平板设备），无法使用积分功能，具体请看帮助。")
						.setPositiveButton(R.string.alert_dialog_ok,
								new OffersWarningDialogListener(this)).show();
		}
	}
}
