/*
 * Uses Robolectric to run the app by hand and dump its screens. start walks the app in the order a
 * user would, and print with collect turns each view tree into text lines on standard output.
 * TabContentShadow gives the activity currently shown inside the tab host.
 */
package drarafen.jirou;

import static drarafen.jirou.TabContentShadow.activityClass;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * Starts the app with Robolectric as its host (mvn -q test -Dtest=AppHost): the launcher intent
 * opens the splash, the main looper runs past its delay, the Intent it started opens the main
 * screen, and each tab is shown in turn. Every screen's texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabContentShadow.class)
public class AppHost {
	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("drarafen.jirou");
		// activityClass gives the class to build for the intent, because Robolectric builds
		// activities from a class.
		Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
		print("splash " + splash.getLocalClassName(), splash.getWindow().getDecorView());
		// Three seconds outlast the splash's delay, so its posted runnable has run and recorded
		// the next Intent.
		shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Robolectric records started activities without launching them, so the main screen is
		// built from this Intent by hand.
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finished: " + splash.isFinishing());
		// The cast fails if the splash started anything other than MainActivity.
		MainActivity main = (MainActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
		RadioGroup tabs = main.findViewById(R.id.tabs);
		print("main " + main.getLocalClassName(), tabs);
		android.view.Menu menu = shadowOf(main).getOptionsMenu();
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("   menu: " + menu.getItem(i).getTitle());
		}
		TabContentShadow host = Shadow.extract(main.getTabHost());
		for (int i = 0; i < tabs.getChildCount(); i++) {
			RadioButton tab = (RadioButton) tabs.getChildAt(i);
			// Clicking the radio button switches the tab; idling runs the posted work of that
			// switch before the shown activity is read.
			tab.performClick();
			shadowOf(main.getMainLooper()).idle();
			Activity shown = host.currentActivity();
			print("tab " + tab.getText() + " (" + main.getTabHost().getCurrentTabTag() + ") "
					+ shown.getLocalClassName(), shown.getWindow().getDecorView());
		}
	}

	/**
	 * Each screen gets a header line, then its texts indented by three spaces.
	 */
	private static void print(String screen, View root) {
		System.out.println("== " + screen);
		List<String> lines = new ArrayList<>();
		collect(root, lines);
		for (String line : lines) {
			System.out.println("   " + line);
		}
	}

	/** Texts of visible views; an adapter view gives one line per row of its adapter. */
	private static void collect(View view, List<String> lines) {
		// An invisible or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Checked before ViewGroup because an adapter view is also a view group. Rows come from
		// the adapter with a null convert view, so every row is built fresh, not only the rows
		// laid out on screen.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				List<String> row = new ArrayList<>();
				collect(list.getAdapter().getView(i, null, list), row);
				// E.g. a row holding a title and a summary prints as "- title | summary".
				lines.add("- " + String.join(" | ", row));
			}
		} else if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			// Buttons are TextViews too, so their labels print; empty texts are dropped.
			if (text.length() > 0) {
				lines.add(text.toString());
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), lines);
			}
		}
	}
}
