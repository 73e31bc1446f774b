/*
 * Checks the plan tab. Rows of ThreeActivity's list open the beginner and intermediate plans, a
 * coach text in ZhishiView and a dumbbell circuit. Each plan has a tab strip whose tabs load an
 * array of titles and an array of resource names. assertTabLoads taps a tab, compares the list
 * with the titles and opens row 1 to check the title named by the names array.
 */
package drarafen.jirou;

import static drarafen.jirou.ExerciseLibraryTest.assertCompletePage;
import static drarafen.jirou.ExerciseLibraryTest.assertFlings;
import static drarafen.jirou.ExerciseLibraryTest.follow;
import static drarafen.jirou.ExerciseLibraryTest.openRow;
import static drarafen.jirou.ExerciseLibraryTest.tap;
import static drarafen.jirou.ExerciseLibraryTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drarafen.jirou.jianshenfenjie.JianshenxiangjieActivity;
import drarafen.jirou.tuijianjihua.Chujijihua_1Activity;
import drarafen.jirou.tuijianjihua.CzkbActivity;
import drarafen.jirou.tuijianjihua.YalingxunhuanActivity;
import drarafen.jirou.tuijianjihua.Ylxh_dongzuoActivity;
import drarafen.jirou.tuijianjihua.Zhongjijihua_1Activity;
import drarafen.jirou.ziliao.ZhishiView;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {
	private static Activity openPlan(int row, Class<? extends Activity> type) {
		// Rows of the list as the tests use them: 0 beginner, 1 intermediate, 2 coach text, 3
		// dumbbell circuit.
		return openRow(ThreeActivity.class, R.id.threeActivityListview, row, type);
	}

	/** Taps tab position tab of a plan and checks that the list shows the given arrays' rows. */
	private static void assertTabLoads(Activity plan, int tab, int tabs, int titles, int names) {
		GridView strip = (GridView) ((LinearLayout) plan.findViewById(R.id.categories_linearLayout)).getChildAt(0);
		// The tab count is checked first, so an out-of-range tab fails plainly.
		assertEquals(tabs, strip.getCount());
		tap(strip, tab);
		// The list reload is posted, so the looper must run first.
		shadowOf(plan.getMainLooper()).idle();
		ListView list = plan.findViewById(R.id.exercise_listview);
		String[] expected = plan.getResources().getStringArray(titles);
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], ((Map<?, ?>) list.getAdapter().getItem(i)).get("title_textview"));
		}
		tap(list, 1);
		JianshenxiangjieActivity page = follow(plan, JianshenxiangjieActivity.class);
		// The names array holds resource names, not titles; the string with that name is the title
		// the page shows.
		String name = plan.getResources().getStringArray(names)[1];
		assertEquals(plan.getString(plan.getResources().getIdentifier(name, "string", "drarafen.jirou")),
				text(page, R.id.dongzuomingzi));
	}

	@Test
	public void beginnerPlanTabLoadsItsOwnArrays() {
		Activity plan = openPlan(0, Chujijihua_1Activity.class);
		// Tab 1 of 3 loads the arrays numbered 3: tab i uses suffix i + 2, so the beginner tabs
		// use 2 to 4.
		assertTabLoads(plan, 1, 3, R.array.CHUJI_YUDONGFANGANGESHU_3, R.array.CHUJI_DONGZUOMINGCHENG_3);
	}

	@Test
	public void intermediatePlanTabLoadsItsOwnArrays() {
		Activity plan = openPlan(1, Zhongjijihua_1Activity.class);
		// Tab 3 of 6 loads the arrays numbered 5, so the intermediate tabs use 2 to 7.
		assertTabLoads(plan, 3, 6, R.array.ZHONGJI_YUDONGFANGANGESHU_5, R.array.ZHONGJI_DONGZUOMINGCHENG_5);
		assertFlings(plan, R.id.scrollBtn, R.id.category_scrollview); // six tabs are wider than the strip
	}

	@Test
	public void coachPlanShowsItsText() throws Exception {
		Activity coach = openPlan(2, ZhishiView.class);
		assertEquals("健身房教练指导计划", text(coach, R.id.zhishibiaoti));
		// The coach text is the tuijian2 raw file, shown whole.
		assertEquals(ArticlesTest.raw(coach, R.raw.tuijian2), text(coach, R.id.zhishinr));
	}

	@Test
	public void dumbbellCircuitListsNineMoves() {
		Activity start = openPlan(3, YalingxunhuanActivity.class);
		// The circuit opens on a start page, whose button opens the list of moves.
		start.findViewById(R.id.startBtn).performClick();
		Ylxh_dongzuoActivity moves = follow(start, Ylxh_dongzuoActivity.class);
		ListView list = moves.findViewById(R.id.tuijianjihua_listview);
		assertEquals(9, list.getAdapter().getCount());
		tap(list, 0);
		assertEquals("侧平举", text(follow(moves, JianshenxiangjieActivity.class), R.id.dongzuomingzi));
		// Row 3 opens its own page, CzkbActivity, instead of the exercise page.
		tap(list, 3);
		follow(moves, CzkbActivity.class);
	}

	@Test
	public void everyPlanMoveHasACompletePage() {
		Ylxh_dongzuoActivity moves = Robolectric.setupActivity(Ylxh_dongzuoActivity.class);
		// The keys of the nine circuit moves, czkb from row 3 among them.
		for (String name : new String[] {"ylcpj","lmnysyl","ywylfn","czkb","ylhc","glsj","gb","ywbqs","dbwj"}) {
			assertCompletePage(moves, name);
		}
		for (int n = 2; n <= 7; n++) {
			// Beginner arrays exist for 2 to 4 and intermediate arrays for 2 to 7, matching their
			// three and six tabs.
			for (String prefix : n <= 4 ? new String[] { "CHUJI", "ZHONGJI" } : new String[] { "ZHONGJI" }) {
				// A missing array gives identifier 0, and getStringArray then throws, which also
				// fails the test.
				int array = moves.getResources().getIdentifier(prefix + "_DONGZUOMINGCHENG_" + n, "array", "drarafen.jirou");
				for (String name : moves.getResources().getStringArray(array)) {
					assertCompletePage(moves, name);
				}
			}
		}
	}
}
