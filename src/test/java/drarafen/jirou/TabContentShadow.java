/*
 * Test shadow for TabHost, used by tests that drive a TabActivity. currentActivity builds each
 * tab's activity lazily and caches it by tab tag. getCurrentView then attaches that activity's
 * decor view to the content frame and toggles visibility. Because of the cache, each tab keeps its
 * activity across tab switches.
 */
package drarafen.jirou;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTabHost;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Robolectric's TabHost skips, done as a real TabHost does it: the current
 * tab's Intent is started as an activity the first time the tab is shown, its window's view goes
 * into the tab content frame of the TabActivity's layout (Robolectric hands the activity a
 * TabHost of its own, outside the layout), and only the current tab's view is visible.
 */
@Implements(TabHost.class)
public class TabContentShadow extends ShadowTabHost {
	@RealObject
	private TabHost tabHost;
	/**
	 * Maps a tab tag to its activity; each tag gets at most one activity, which is reused on every
	 * later switch.
	 */
	private final Map<String, Activity> started = new HashMap<>();

	public Activity currentActivity() {
		String tag = getCurrentTabTag();
		if (!started.containsKey(tag)) {
			// The tab spec must carry its content as an Intent; other content kinds give no
			// activity to start.
			Intent intent = shadowOf(getCurrentTabSpec()).getContentAsIntent();
			// The lifecycle is driven through create, start, postCreate and resume, so the tab's
			// activity is fully shown before its view is used.
			started.put(tag, Robolectric.buildActivity(activityClass(intent), intent).create().start()
					.postCreate(null).resume().get());
		}
		return started.get(tag);
	}

	/** The activity class that an explicit Intent names. */
	static Class<? extends Activity> activityClass(Intent intent) {
		try {
			// This needs an explicit Intent, because the class name comes from the Intent's
			// component.
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			// Wraps the checked lookup failure so callers need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	@Implementation
	@Override
	protected View getCurrentView() {
		View current = currentActivity().getWindow().getDecorView();
		// A decor view that already has a parent was attached on an earlier switch; adding it
		// again would make addView throw. The cast assumes the host's context is the hosting
		// activity.
		if (current.getParent() == null) {
			((ViewGroup) ((Activity) tabHost.getContext()).findViewById(android.R.id.tabcontent))
					.addView(current);
		}
		// Every cached tab view is hidden except the current one, so only one tab shows at a time.
		for (Activity activity : started.values()) {
			View view = activity.getWindow().getDecorView();
			view.setVisibility(view == current ? View.VISIBLE : View.GONE);
		}
		return current;
	}
}
