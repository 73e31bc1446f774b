/*
 * Robolectric tests for FiveActivity, the settings screen. They cover the full-screen checkbox,
 * the help dialog, the points display, the device check before the offer wall, and buying ad
 * removal. The screen keeps its flags in the SharedPreferences file "quanpingshezhi". The
 * YoumiPointsManager stub keeps points in the application context, so flags and points written by
 * one activity are seen by later ones in the same test. The YoumiOffersManager stub posts its
 * check answer to the main looper, so a test must idle the looper before the answer arrives.
 */
package drarafen.jirou;

import static drarafen.jirou.ExerciseLibraryTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import net.youmi.android.appoffers.YoumiPointsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import drarafen.jirou.four.BMItestActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The one preferences file holds the full-screen flag and also the keys
	 * "jifengqiang_shebeicheck", "open_jifenqiang_kaiguan" and "ADkaiguan" read below.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE);
	}

	/**
	 * Reads the message of the most recently built AlertDialog, whether or not it is still
	 * showing.
	 */
	private static String latestMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void fullScreenCheckboxIsStoredAndHonouredByLaterScreens() {
		FiveActivity five = Robolectric.setupActivity(FiveActivity.class);
		CheckBox check = five.findViewById(R.id.fiveActivityQuanpingCheck);
		assertFalse(check.isChecked());
		check.performClick();
		// The default is 0, so this passes only if the click wrote 1.
		assertEquals(1, prefs(five).getInt("quanpingshezhi", 0));
		assertTrue(MainScreenTest.fullScreen(Robolectric.setupActivity(BMItestActivity.class)));
		// A fresh FiveActivity reads the stored flag back into its checkbox.
		assertTrue(((CheckBox) Robolectric.setupActivity(FiveActivity.class)
				.findViewById(R.id.fiveActivityQuanpingCheck)).isChecked());
		check.performClick();
		// The default is flipped to 1 here, so the assertion proves that 0 was written and that
		// the key was not simply left absent.
		assertEquals(0, prefs(five).getInt("quanpingshezhi", 1));
		assertFalse(MainScreenTest.fullScreen(Robolectric.setupActivity(BMItestActivity.class)));
	}

	@Test
	public void helpOpensItsDialog() {
		FiveActivity five = Robolectric.setupActivity(FiveActivity.class);
		five.findViewById(R.id.fiveActivityFeedbackbutton).performClick();
		assertEquals("帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void pointsAreShownOnCreationResumeAndRefresh() {
		ActivityController<FiveActivity> controller = Robolectric.buildActivity(FiveActivity.class).setup();
		FiveActivity five = controller.get();
		// The stub's account starts empty, so the screen shows "0".
		assertEquals("0", text(five, R.id.fiveActivityPointsTextview));
		YoumiPointsManager.awardPoints(five, 30);
		// The check button re-reads the balance: 0 + 30 gives "30".
		five.findViewById(R.id.fiveActivityCheckbutton).performClick();
		assertEquals("30", text(five, R.id.fiveActivityPointsTextview));
		YoumiPointsManager.awardPoints(five, 5);
		// A pause and resume alone refreshes the display: 30 + 5 gives "35".
		controller.pause().resume();
		assertEquals("35", text(five, R.id.fiveActivityPointsTextview));
	}

	@Test
	public void earnPointsChecksTheDeviceFirst() {
		FiveActivity five = Robolectric.setupActivity(FiveActivity.class);
		five.findViewById(R.id.fiveActivityPointsbutton).performClick();
		// The progress dialog stays up until the posted check answer runs.
		assertTrue(five.progressDialog.isShowing());
		// Running the looper delivers the stub's answer (valid app, test mode, valid device),
		// which closes the dialog and sets both flags to 1.
		shadowOf(five.getMainLooper()).idle();
		assertFalse(five.progressDialog.isShowing());
		assertEquals(1, prefs(five).getInt("jifengqiang_shebeicheck", 0));
		assertEquals(1, prefs(five).getInt("open_jifenqiang_kaiguan", 0));
		five.findViewById(R.id.fiveActivityPointsbutton).performClick(); // the wall, no dialog
		// With the device already checked, the click starts no new check, so the latest dialog is
		// still the old progress dialog.
		assertSame(five.progressDialog, ShadowDialog.getLatestDialog());

		// The callback is called directly to simulate an invalid device: the switch drops to 0 and
		// a warning is shown.
		five.onCheckStatusResponse(five, false, false, true);
		assertEquals(0, prefs(five).getInt("open_jifenqiang_kaiguan", 1));
		assertTrue(latestMessage().startsWith("你的设备可能是串号无效的设备"));
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		// While the switch is 0, every click shows the warning again instead of the wall.
		five.findViewById(R.id.fiveActivityPointsbutton).performClick();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(warning.isShowing());
		assertTrue(latestMessage().startsWith("你的设备可能是串号无效的设备"));

		five.onCheckStatusConnectionFailed(five);
		assertEquals("网络通信失败，请稍后再试！", latestMessage());
	}

	@Test
	public void removingAdsCostsOneHundredPoints() {
		FiveActivity five = Robolectric.setupActivity(FiveActivity.class);
		assertEquals("", text(five, R.id.fiveActivityAdMessage));
		// Since 99 < 100, the purchase is refused, and both the balance and the ad switch keep
		// their values.
		YoumiPointsManager.awardPoints(five, 99);
		five.findViewById(R.id.fiveActivityRefreshbutton).performClick();
		assertTrue(latestMessage().startsWith("您的积分不够哦"));
		assertEquals(99, YoumiPointsManager.queryPoints(five));
		assertEquals(1, prefs(five).getInt("ADkaiguan", 1));

		// 99 + 21 = 120 points, minus 100 leaves 20, and the ad switch goes to 0.
		YoumiPointsManager.awardPoints(five, 21);
		five.findViewById(R.id.fiveActivityRefreshbutton).performClick();
		assertTrue(latestMessage().startsWith("您已经花费了100积分成功去除了广告"));
		assertEquals("20", text(five, R.id.fiveActivityPointsTextview));
		assertEquals(0, prefs(five).getInt("ADkaiguan", 1));
		// 20 + 100 = 120 points, but the screen refuses a second purchase, so nothing is spent.
		YoumiPointsManager.awardPoints(five, 100);
		five.findViewById(R.id.fiveActivityRefreshbutton).performClick(); // same screen: not twice
		assertTrue(latestMessage().startsWith("您已经去除过广告了"));
		assertEquals(120, YoumiPointsManager.queryPoints(five));

		// A new screen reads the ad switch as 0 at start and refuses to charge again.
		FiveActivity again = Robolectric.setupActivity(FiveActivity.class);
		assertEquals("您已经去除了广告!", text(again, R.id.fiveActivityAdMessage));
		again.findViewById(R.id.fiveActivityRefreshbutton).performClick();
		assertTrue(latestMessage().startsWith("您已经去除过广告了"));
		assertEquals(120, YoumiPointsManager.queryPoints(again));
	}
}
