/*
 * Runnable that calls goLoginActivity on the WelcomeActivity given at construction each time it
 * runs.
 */
package drarafen.jirou;

final class GoLoginRunnable implements Runnable {
	final WelcomeActivity activity;

	GoLoginRunnable(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}

	@Override
	public final void run() {
		activity.goLoginActivity();
	}
}
