/*
 * Checks MainActivity and the splash before it: the delayed hand-over, the slide animations of the
 * tab host, the options menu and the full-screen preference. TabContentShadow gives the activity
 * shown in the current tab, and slide reads the animation values from the view's animation object
 * by reflection.
 */
package drarafen.jirou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabContentShadow.class)
public class MainScreenTest {
	@Test
	public void splashOpensMainScreenAfterItsDelay() {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		// Nothing is started before the splash delay has passed.
		assertNull(shadowOf(welcome).getNextStartedActivity());
		// Three seconds run past the delay, so the hand-over has happened.
		shadowOf(welcome.getMainLooper()).idleFor(Duration.ofSeconds(3));
		MainActivity main = ExerciseLibraryTest.follow(welcome, MainActivity.class);
		assertTrue(welcome.isFinishing());
		assertEquals("ONE", main.getTabHost().getCurrentTabTag());
	}

	@Test
	public void tabsSwitchWithTheSlideOfTheirDirection() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		TabContentShadow host = Shadow.extract(main.getTabHost());
		// Kept so the animation that ONE gets when it is left can be read afterwards.
		View first = host.currentActivity().getWindow().getDecorView();

		main.findViewById(R.id.ThirdViewActivity).performClick();
		assertEquals("THREE", main.getTabHost().getCurrentTabTag());
		assertTrue(host.currentActivity() instanceof ThreeActivity);
		View third = host.currentActivity().getWindow().getDecorView();
		// Switching to a tab further right slides both views left: the old one goes out to -1 and
		// the new one comes in from 1.
		assertEquals(-1f, slide(first, "mToXValue"), 0f); // ONE leaves to the left
		assertEquals(1f, slide(third, "mFromXValue"), 0f); // THREE comes in from the right

		main.findViewById(R.id.SecondViewActivity).performClick();
		assertEquals("TWO", main.getTabHost().getCurrentTabTag());
		assertTrue(host.currentActivity() instanceof TwoActivity);
		// Switching to a tab further left slides both views right, so the direction follows the
		// tab order.
		assertEquals(1f, slide(third, "mToXValue"), 0f); // THREE leaves to the right
		assertEquals(-1f, slide(host.currentActivity().getWindow().getDecorView(), "mFromXValue"), 0f);
	}

	/** A value of the slide the view was given: -1 and 1 are a whole width left and right. */
	private static float slide(View view, String field) {
		// The view must still hold the animation its last switch gave it, and that animation must
		// have a field of this name.
		return ReflectionHelpers.getField(view.getAnimation(), field);
	}

	@Test
	public void menuShowsAboutAndExits() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The menu items are looked up by ids 0 and 1.
		assertEquals("关于", shadowOf(main).getOptionsMenu().findItem(0).getTitle());
		assertEquals("退出", shadowOf(main).getOptionsMenu().findItem(1).getTitle());

		// About opens a dialog with the about title and text and leaves the activity running.
		shadowOf(main).clickMenuItem(0);
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals(main.getString(R.string.main_guanyu_title), shadowOf(about).getTitle());
		assertEquals(main.getString(R.string.main_guanyu_content), shadowOf(about).getMessage());
		assertFalse(main.isFinishing());

		shadowOf(main).clickMenuItem(1);
		assertTrue(main.isFinishing());
	}

	@Test
	public void fullScreenSettingIsReadAtCreation() {
		// With nothing stored, the screen is not full screen.
		assertFalse(fullScreen(Robolectric.setupActivity(MainActivity.class)));
		RuntimeEnvironment.getApplication().getSharedPreferences("quanpingshezhi", Context.MODE_PRIVATE)
				.edit().putInt("quanpingshezhi", 1).commit();
		// Only an activity created after the change goes full screen, since the setting is read at
		// creation.
		assertTrue(fullScreen(Robolectric.setupActivity(MainActivity.class)));
	}

	static boolean fullScreen(android.app.Activity activity) {
		// Tests the FLAG_FULLSCREEN bit in the window's layout flags.
		return (activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}
}
