/*
 * Checks the exercise library in OneActivity and the exercise page it opens. It also holds helpers
 * the other tests import: tap for list and grid rows, follow to build the activity a tap started,
 * openRow combining the two, text, assertFlings and assertCompletePage. The usual flow is a tap,
 * then idling the main looper when the tap reloads a list in place, or follow when it starts
 * another activity.
 */
package drarafen.jirou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;

@RunWith(RobolectricTestRunner.class)
public class ExerciseLibraryTest {
	static void tap(ListView list, int position) {
		// The shadow finds the row view and calls the list's item click listener with it.
		shadowOf(list).performItemClick(position);
	}

	static void tap(GridView grid, int position) {
		// The grid's child at this position must exist, so only laid-out tabs can be tapped; the
		// position doubles as the id.
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/** Taps a row of the list of a new host activity and starts the activity it asks for. */
	static <T extends android.app.Activity> T openRow(Class<? extends android.app.Activity> host, int list,
			int row, Class<T> type) {
		// A fresh host on each call, so no earlier started Intent is left over for follow.
		android.app.Activity activity = Robolectric.setupActivity(host);
		tap((ListView) activity.findViewById(list), row);
		return follow(activity, type);
	}

	/** Starts the activity that from asked for last, which must be of the given type. */
	static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
		// Removes a started Intent from Robolectric's record, so each follow consumes one start;
		// null, when nothing was started, fails the next line.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building with the same Intent gives the new activity the extras the tap put into it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(android.app.Activity root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryStripReloadsTheListInPlace() {
		OneActivity one = Robolectric.setupActivity(OneActivity.class);
		GridView strip = (GridView) ((LinearLayout) one.findViewById(R.id.layout_titles)).getChildAt(0);
		ListView list = one.findViewById(R.id.oneActivityListview);
		String[] categories = one.getResources().getStringArray(R.array.exercise_categories);
		// Every category is laid out as a child, so each one can be tapped.
		assertEquals(categories.length, strip.getChildCount());
		assertEquals("全身", ((TextView) strip.getChildAt(0)).getText().toString());
		assertEquals("手臂", ((TextView) strip.getChildAt(5)).getText().toString());
		assertEquals("罗马尼亚式硬拉", ((Map<?, ?>) list.getAdapter().getItem(0)).get("title_textview"));

		tap(strip, 5); // "6|手臂"
		String[] titles = one.getResources().getStringArray(R.array.armbanzi_exercises);
		shadowOf(one.getMainLooper()).idle();
		// The arm category's list holds exactly the armbanzi_exercises titles, in order.
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((Map<?, ?>) list.getAdapter().getItem(i)).get("title_textview"));
		}
		// The tapped tab takes the first color, and the tab left behind returns to the second.
		assertEquals(0xffffffff, ((TextView) strip.getChildAt(5)).getCurrentTextColor());
		assertEquals(0xffadb2ad, ((TextView) strip.getChildAt(0)).getCurrentTextColor());

		assertFlings(one, R.id.rightBtn, R.id.horizontalScrollView);
	}

	/** The button flings the strip: once the fling has run, the strip has scrolled. */
	static void assertFlings(android.app.Activity activity, int button, int strip) {
		HorizontalScrollView scroll = activity.findViewById(strip);
		activity.findViewById(button).performClick();
		// Idling two seconds runs the fling's animation frames, and computeScroll applies the
		// scroller's latest position before scrollX is read. A positive value means the strip
		// moved right, which is only possible when the strip is wider than its view.
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
		scroll.computeScroll();
		assertTrue(scroll.getScrollX() > 0);
	}

	@Test
	public void rowOpensItsExercisePageThatPlaysTheVideo() {
		OneActivity one = Robolectric.setupActivity(OneActivity.class);
		tap((ListView) one.findViewById(R.id.oneActivityListview), 1);
		JianshenxiangjieActivity exercise = follow(one, JianshenxiangjieActivity.class);
		// Row 1 of the first category is the exercise with key gb.
		assertEquals("gb", exercise.getIntent().getStringExtra("dongzuo"));
		assertEquals("前弓步", text(exercise, R.id.dongzuomingzi));
		assertEquals(exercise.getString(R.string.gb_dongzuoguocheng), text(exercise, R.id.dongzuoguocheng));
		assertEquals(exercise.getString(R.string.gb_zhuyiyaodian), text(exercise, R.id.zhuyiyaodian));
		assertEquals(exercise.getString(R.string.gb_dongzuoxiaoguo), text(exercise, R.id.dongzuoxiaoguo));
		assertEquals(exercise.getString(R.string.gb_dongzuobianhua), text(exercise, R.id.dongzuobianhua));
		ShadowVideoView video = shadowOf((VideoView) exercise.findViewById(R.id.videoView1));
		// The video is the raw resource named by the key, and it starts as the page is created.
		assertEquals("android.resource://drarafen.jirou/" + R.raw.gb, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		exercise.findViewById(R.id.pauseButton).performClick();
		assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
		exercise.findViewById(R.id.startButton).performClick();
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		exercise.findViewById(R.id.pauseButton).performClick();
		// Completion restarts the video even after a pause, so it loops.
		video.getOnCompletionListener().onCompletion(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void everyRowOfEveryCategoryOpensACompletePage() {
		OneActivity one = Robolectric.setupActivity(OneActivity.class);
		GridView strip = (GridView) ((LinearLayout) one.findViewById(R.id.layout_titles)).getChildAt(0);
		ListView list = one.findViewById(R.id.oneActivityListview);
		// Walks every row of every category; the dongzuo extra of each started Intent names the
		// resources the page will look up.
		for (int category = 0; category < strip.getCount(); category++) {
			tap(strip, category);
			shadowOf(one.getMainLooper()).idle();
			for (int row = 0; row < list.getAdapter().getCount(); row++) {
				tap(list, row);
				// Reading the started Intent also removes it before the next tap.
				String name = shadowOf(one).getNextStartedActivity().getStringExtra("dongzuo");
				assertCompletePage(one, name);
			}
		}
	}

	/** The drawable, the raw video and the five strings that the exercise page looks up by name. */
	static void assertCompletePage(android.content.Context context, String name) {
		android.content.res.Resources res = context.getResources();
		// Each missing resource fails with its name as the message; the string named by the bare
		// key is the exercise title.
		assertNotEquals(name, 0, res.getIdentifier(name, "drawable", "drarafen.jirou"));
		assertNotEquals(name, 0, res.getIdentifier(name, "raw", "drarafen.jirou"));
		for (String suffix : new String[] { "", "_dongzuoguocheng", "_zhuyiyaodian", "_dongzuoxiaoguo", "_dongzuobianhua" }) {
			assertNotEquals(name + suffix, 0, res.getIdentifier(name + suffix, "string", "drarafen.jirou"));
		}
	}
}
