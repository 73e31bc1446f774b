/*
 * Shows the points and offers settings tab. It reads switches from the "quanpingshezhi"
 * preferences, shows the current points balance, and wires its buttons and full-screen checkbox to
 * listener objects that receive this activity. As a CheckStatusNotifier it gets the outcome of a
 * device status check. It stores that outcome in the same preferences, mirrors it into
 * pointsSwitch and deviceCheck, and then either warns the user or opens the offers wall. Both
 * callbacks cancel progressDialog, which onCreate builds but does not show itself.
 */
package drarafen.jirou;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import net.youmi.android.appoffers.CheckStatusNotifier;
import net.youmi.android.appoffers.YoumiOffersManager;
import net.youmi.android.appoffers.YoumiPointsManager;

public class FiveActivity extends Activity implements
		CheckStatusNotifier {
	/**
	 * Mirror of the "open_jifenqiang_kaiguan" preference. It is 1 when nothing is stored and
	 * becomes 0 after a device is reported invalid.
	 */
	int pointsSwitch;
	int adSwitch;
	int deviceCheck;	
	private SharedPreferences prefs;
	private int fullScreenFlag;
	SharedPreferences.Editor editor;
	
	private CheckBox fullScreenCheck;
	private Button feedbackButton;
	TextView pointsText;	
	Button removeAdButton;
	Button pointsButton;
	Button checkButton;
	TextView adMessage;
	ProgressDialog progressDialog;
	/**
	 * Any exception from the points query is swallowed, so the text keeps its previous value. It
	 * runs from onCreate and again on every onResume, so the figure is refreshed whenever the tab
	 * comes back to the front.
	 */
	final void updatePoints() {
		try {
			pointsText.setText(Integer.toString(YoumiPointsManager
					.queryPoints(this)));
		} catch (Exception e) {
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("quanpingshezhi", MODE_PRIVATE);
		editor = prefs.edit();
		// 0 is the default and leaves the checkbox below unchecked; any non-zero value checks it.
		fullScreenFlag = prefs.getInt("quanpingshezhi", 0);
		YoumiOffersManager.init(this, "YOUR_YOUMI_APP_ID", "YOUR_YOUMI_APP_SECRET");
		// Defaults when nothing is stored: ads on (1), points on (1), device not yet checked (0).
		adSwitch = prefs.getInt("ADkaiguan", 1);
		pointsSwitch = prefs.getInt("open_jifenqiang_kaiguan", 1);
		deviceCheck = prefs.getInt("jifengqiang_shebeicheck", 0);
		setContentView(R.layout.activity_five);
		fullScreenCheck = (CheckBox) findViewById(R.id.fiveActivityQuanpingCheck);
		pointsText = (TextView) findViewById(R.id.fiveActivityPointsTextview);
		pointsButton = (Button) findViewById(R.id.fiveActivityPointsbutton);
		checkButton = (Button) findViewById(R.id.fiveActivityCheckbutton);
		removeAdButton = (Button) findViewById(R.id.fiveActivityRefreshbutton);
		adMessage = (TextView) findViewById(R.id.fiveActivityAdMessage);
		feedbackButton = (Button) findViewById(R.id.fiveActivityFeedbackbutton);
		updatePoints();
		// 等待进度条界面
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setTitle("提示");
		progressDialog.setMessage("第一次正在验证设备，请稍等。");
		progressDialog.setIndeterminate(false);// 设置进度条是否为不明确
		// Not cancelable, so the spinner stays up until one of the status callbacks below calls
		// cancel.
		progressDialog.setCancelable(false);
		if (adSwitch == 0) {
			adMessage.setText("您已经去除了广告!");
	
		} else {
			adMessage.setText("");
		}
		feedbackButton.setOnClickListener(new HelpClickListener(this));
		removeAdButton.setOnClickListener(new PointsRemoveClickListener(this));
		checkButton.setOnClickListener(new RefreshClickListener(this));
		pointsButton.setOnClickListener(new OffersClickListener(this));
		if (fullScreenFlag == 0) {
			fullScreenCheck.setChecked(false);			
		} else {
			fullScreenCheck.setChecked(true);
		}	
		fullScreenCheck.setOnCheckedChangeListener(new FullScreenCheckListener(this));		
	}

	@Override
	public void onCheckStatusResponse(Context context,
			boolean appInvalid, boolean testMode,
			boolean deviceInvalid) {
		// Only deviceInvalid picks the branch; appInvalid and testMode are not read. Both branches
		// store jifengqiang_shebeicheck = 1, so the default 0 is replaced once any response
		// arrives.
		try {
			if (deviceInvalid) {
				editor.putInt("jifengqiang_shebeicheck", 1);
				editor.putInt("open_jifenqiang_kaiguan", 0);
				editor.commit();
				// Reading the values back right after commit keeps the fields equal to what was
				// just stored, here 0 for points and 1 for the check.
				pointsSwitch = prefs.getInt("open_jifenqiang_kaiguan",
						1);
				deviceCheck = prefs.getInt("jifengqiang_shebeicheck",
						0);
				progressDialog.cancel();
				new AlertDialog.Builder(FiveActivity.this).setTitle("提示")
						.setMessage("你的设备可能是串号无效的设备（例如一些平板设备），无法使用积分功能，具体请看帮助。")
						.setPositiveButton(R.string.button_ok,
								new ConfirmDialogListener(this)).show();
			} else {
				editor.putInt("jifengqiang_shebeicheck", 1);
				editor.putInt("open_jifenqiang_kaiguan", 1);
				editor.commit();
				pointsSwitch = prefs.getInt("open_jifenqiang_kaiguan",
						1);
				deviceCheck = prefs.getInt("jifengqiang_shebeicheck",
						0);
				progressDialog.cancel();
				YoumiOffersManager.showOffers(FiveActivity.this, 0);
			}

		} catch (Exception e) {
			// If anything above throws, the dialog is still dismissed, so the non-cancelable
			// spinner cannot stay on screen.
			progressDialog.cancel();
		}

	}

	@Override
	public void onCheckStatusConnectionFailed(Context context) {
		// A failed connection stores nothing, so deviceCheck and pointsSwitch keep their earlier
		// values.
		try {
			progressDialog.cancel();
			new AlertDialog.Builder(FiveActivity.this).setTitle("提示")
					.setMessage("网络通信失败，请稍后再试！")
					.setPositiveButton(R.string.button_ok,
							new CancelDialogListener(this)).show();
		} catch (Exception e) {
			progressDialog.cancel();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		updatePoints();
	}
}
