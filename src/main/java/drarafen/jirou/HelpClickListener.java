/*
 * On click, shows an alert dialog over FiveActivity warning that devices without an IMEI may be
 * unable to earn points, with an OK button handled by HelpDialogListener.
 */
package drarafen.jirou;

import android.app.AlertDialog;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {
	final FiveActivity root;

	HelpClickListener(FiveActivity activity) {
		root = activity;
	}

	@Override
	public final void onClick(View view) {
		new AlertDialog.Builder(root)
				.setTitle("帮助")
				.setMessage(
						"对于某些没有imei号的设备（例如一些平板）可能无法获取积分！如果能够打开但是积分墙标题显示测试模式，那么你的设备可能也是不支持的，无法获取积分，请不要下载推荐应用。请谅解T_T。")
				.setPositiveButton(R.string.alert_dialog_ok,
						new HelpDialogListener(this)).show();
	}
}
