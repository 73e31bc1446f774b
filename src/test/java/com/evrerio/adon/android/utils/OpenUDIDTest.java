/*
 * Runs OpenUDID_manager against fake services registered with Robolectric. install stores an id in
 * a simulated app's preferences and makes its service both listed for ACTION and bindable. sync
 * runs the whole binding chain by idling the main looper, then reads the saved id. In every test
 * this app's own service is bindable as well.
 */
package com.evrerio.adon.android.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenUDIDTest {
	/** Another app's OpenUDID service: its own preferences hold the id it answers. */
	public static class OtherApp extends OpenUDID_service {
		/**
		 * Prefix for preference names; it must be set before anything is read or written through
		 * getSharedPreferences.
		 */
		String app;

		@Override
		public SharedPreferences getSharedPreferences(String name, int mode) {
			// The prefix gives each fake app its own store although all share one application,
			// e.g. com.example.one.openudid_prefs.
			return super.getSharedPreferences(app + "." + name, mode);
		}
	}

	private final Application application = RuntimeEnvironment.getApplication();

	@Before
	public void thisAppsOwnService() {
		bindable(new ComponentName(application, OpenUDID_service.class),
				Robolectric.setupService(OpenUDID_service.class));
	}

	/** Hands the service's binder to a bind of the manager's intent for that component. */
	private void bindable(ComponentName name, OpenUDID_service service) {
		// Must equal the intent the manager builds, action and component, or the shadow will not
		// hand out this binder.
		Intent bind = new Intent(OpenUDID_manager.ACTION).setComponent(name);
		shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
	}

	private void install(String app, String id) {
		OtherApp service = Robolectric.buildService(OtherApp.class).create().get();
		service.app = app;
		// Written after app is set, so the id lands in the prefixed store that the service later
		// answers from.
		service.getSharedPreferences("openudid_prefs", 0).edit().putString("openudid", id).commit();
		ComponentName name = new ComponentName(app, app + ".OpenUDID_service");
		// Both calls are needed: the first makes the service known, and the filter makes
		// queryIntentServices return it for ACTION.
		shadowOf(application.getPackageManager()).addServiceIfNotPresent(name);
		shadowOf(application.getPackageManager()).addIntentFilterForService(name,
				new IntentFilter(OpenUDID_manager.ACTION));
		bindable(name, service);
	}

	private String sync() {
		OpenUDID_manager.sync(application);
		// Service connections are delivered through the main looper, so idling it runs every
		// connection and the final save.
		shadowOf(Looper.getMainLooper()).idle();
		return OpenUDID_manager.getOpenUDID(application);
	}

	@Test
	public void keepsTheIdMostServicesAnswer() {
		install("com.example.one", "id-seen-twice");
		install("com.example.two", "id-seen-once");
		install("com.example.three", "id-seen-twice");
		// Counts are 2 against 1; this app's own service has nothing saved yet, answers null and
		// adds no count.
		assertEquals("id-seen-twice", sync());
	}

	@Test
	public void makesARandomIdWhenNoneAnswersThenKeepsIt() {
		// With no other apps, the own service has no id yet, so a random id is saved.
		String id = sync();
		assertNotNull(id);
		assertEquals(id, sync()); // now this app's own service answers it
	}
}
