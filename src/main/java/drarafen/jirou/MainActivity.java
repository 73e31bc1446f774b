/*
 * Hosts the app's five tabs. Each tab is an activity started by intent under the tags ONE to FIVE,
 * and the host switches between them when a button in the radio group is checked. Switching slides
 * the old view out and the new one in, choosing left or right by comparing the checked id with
 * currentTabId. Full-screen mode comes from the same "quanpingshezhi" preference that
 * FiveActivity's checkbox reads. The options menu offers an about dialog and exit.
 */
package drarafen.jirou;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TabHost;

public class MainActivity extends TabActivity implements
		RadioGroup.OnCheckedChangeListener {
	/**
	 * Starts at the first tab's radio id, matching the first tab added to the TabHost, which it
	 * shows by default.
	 */
	private int currentTabId = R.id.FirstViewActivity;
	private TabHost tabHost;
	private RadioGroup tabGroup;
	private Animation enterRight, exitLeft, enterLeft, exitRight;
	private SharedPreferences prefs;
	private int fullScreenFlag;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = getSharedPreferences("quanpingshezhi", MODE_PRIVATE);
		fullScreenFlag = prefs.getInt("quanpingshezhi", 0);
		// Only the value 1 turns on full screen, and the flag is set on the window before the
		// layout is inflated.
		if (fullScreenFlag == 1) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.activity_main);
		tabHost = getTabHost();
		// init animation
		enterRight = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		exitLeft = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		enterLeft = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		exitRight = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
		// we take each view by means of an intent and add it to tab host
		tabHost.addTab(tabHost.newTabSpec("ONE").setIndicator("ONE")
				.setContent(new Intent(this, OneActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("TWO").setIndicator("TWO")
				.setContent(new Intent(this, TwoActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("THREE").setIndicator("THREE")
				.setContent(new Intent(this, ThreeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("FOUR").setIndicator("FOUR")
				.setContent(new Intent(this, FourActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("FIVE").setIndicator("FIVE")
				.setContent(new Intent(this, FiveActivity.class)));

		tabGroup = (RadioGroup) findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (currentTabId != tabHost.getId()) {
			// The direction comes from comparing numeric resource ids, so it follows tab order
			// only while the ids from FirstViewActivity to FifthViewActivity increase in that
			// order. A larger checked id exits to the left and enters from the right.
			boolean moveToRight = (currentTabId < checkedId);
			// animation exit from the current view
			if (moveToRight)
				tabHost.getCurrentView().startAnimation(exitLeft);
			else
				tabHost.getCurrentView().startAnimation(exitRight);

			// An id not listed here leaves the current tab in place, yet the enter animation still
			// runs on it and currentTabId is still updated.
			switch (checkedId) {
			case R.id.FirstViewActivity:
				tabHost.setCurrentTabByTag("ONE");
				break;
			case R.id.SecondViewActivity:
				tabHost.setCurrentTabByTag("TWO");
				break;
			case R.id.ThirdViewActivity:
				tabHost.setCurrentTabByTag("THREE");
				break;
			case R.id.FourViewActivity:
				tabHost.setCurrentTabByTag("FOUR");
				break;
			case R.id.FifthViewActivity:
				tabHost.setCurrentTabByTag("FIVE");
				break;
			}
			// animation for the incoming view
			if (moveToRight)
				tabHost.getCurrentView().startAnimation(enterRight);
			else
				tabHost.getCurrentView().startAnimation(enterLeft);

			// Saved after switching, so the next check compares against the tab now shown.
			currentTabId = checkedId;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0 and 1 are the ids matched in onOptionsItemSelected.
		menu.add(0, 0, 0, "关于");
		menu.add(0, 1, 1, "退出");
		return super.onCreateOptionsMenu(menu);		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
		case 0:
			// 關於信息彈出框
			new AlertDialog.Builder(MainActivity.this)
					.setTitle(R.string.main_guanyu_title)
					.setMessage(R.string.main_guanyu_content)
					.setPositiveButton(R.string.button_ok,
							new MainDialogListener(this)).show();
			break;
		case 1:
			finish();
			break;
		}
		// Returns true for every item, including ids it does not handle.
		return true;
	}
}
