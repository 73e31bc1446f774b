/*
 * Shows the welcome layout, then hands over to MainActivity through a runnable posted on the main
 * looper, and closes itself.
 */
package drarafen.jirou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen; after a short delay GoLoginRunnable opens MainActivity.
 */
public class WelcomeActivity extends Activity {
	/**
	 * In milliseconds; the tests idle the main looper for three seconds, so the delay must stay
	 * shorter than that.
	 */
	private final int splashDelayMs = 2000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		new Handler().postDelayed(new GoLoginRunnable(this), splashDelayMs);
	}

	final void goLoginActivity() {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing takes the splash off the back stack, which the splash test checks.
		finish();
	}
}
