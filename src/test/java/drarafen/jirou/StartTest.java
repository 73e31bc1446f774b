package drarafen.jirou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TabContentShadow.class)
public class StartTest {
	@Test
	public void splashOpensMainScreen() {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		assertNull(shadowOf(welcome).getNextStartedActivity());
		shadowOf(welcome.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		((RadioGroup) main.findViewById(R.id.tabs)).check(R.id.ThirdViewActivity);
		assertEquals("THREE", main.getTabHost().getCurrentTabTag());
		TabContentShadow host = Shadow.extract(main.getTabHost());
		assertTrue(host.currentActivity() instanceof ThreeActivity);
	}
}
