/*
 * Spends Youmi points to turn ads off. If root.adSwitch is already 0, it only reports that ads
 * were removed. Otherwise it queries the balance: below 100 it asks the user to earn more, and at
 * 100 or more it spends 100, saves ADkaiguan as 0, refreshes the points display and confirms. Each
 * path ends in an alert dialog whose OK handler holds this listener.
 */
package drarafen.jirou;

import android.app.AlertDialog;
import android.view.View;

import net.youmi.android.appoffers.YoumiPointsManager;

final class PointsRemoveClickListener implements View.OnClickListener {
	final FiveActivity root;

	PointsRemoveClickListener(FiveActivity activity) {
		root = activity;
	}

	@Override
	public final void onClick(View view) {
		if (root.adSwitch == 0) {
			new AlertDialog.Builder(root).setTitle("提示")
					.setMessage("您已经去除过广告了^_^!不需要重复去除了!")
					.setPositiveButton(R.string.alert_dialog_ok,
							new AdRemovedDialogListener(this)).show();
		} else {
			// Exactly 100 points is enough; only balances below 100 take the warning branch.
			if (YoumiPointsManager.queryPoints(root) < 100) {
				// 给出提示框,不够100积分
				new AlertDialog.Builder(root)
						.setTitle("提示")
						.setMessage("您的积分不够哦T_T,请点击下方的  点我赚积分  按钮来获得积分!感谢您对我的支持!!")
						.setPositiveButton(R.string.alert_dialog_ok,
								new InsufficientPointsDialogListener(this))
						.show();
			} else {
				// 花费100积分
				YoumiPointsManager.spendPoints(root, 100);
				// ADkaiguan is the same key TwoActivity reads, with a default of 1, to decide
				// whether to add its ad banner.
				root.editor.putInt("ADkaiguan", 0);
				root.editor.commit();
				// This screen's own switch follows at once, so a second click spends nothing.
				root.adSwitch = 0;
				// 重新刷新积分显示
				root.updatePoints();
				new AlertDialog.Builder(root)
						.setTitle("提示")
						.setMessage(
								"您已经花费了100积分成功去除了广告!谢谢您的支持!!!(可能需要重启程序才能去除)")
						.setPositiveButton(R.string.alert_dialog_ok,
								new PointsRemoveDialogListener(this)).show();
			}

		}
	}
}
