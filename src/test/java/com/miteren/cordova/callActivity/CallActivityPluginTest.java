/*
 * Robolectric tests that call CallActivityPlugin.execute through one helper, which registers a
 * fake launcher activity, then check the callback text and the activity Robolectric records as
 * started.
 */
package com.miteren.cordova.callActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import org.apache.cordova.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallActivityPluginTest {
	Activity act = Robolectric.setupActivity(Activity.class);
	ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
	String answer;

	/**
	 * Each call re-registers Main as a MAIN/LAUNCHER activity and uses a fresh plugin, so tests
	 * share no plugin state; execute must return true.
	 */
	String run(String action, String... args) throws JSONException {
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(act.getPackageManager()).addActivityIfNotPresent(app);
		shadowOf(act.getPackageManager()).addIntentFilterForActivity(app, filter);
		CallActivityPlugin plugin = new CallActivityPlugin();
		plugin.privateInitialize("CallActivityPlugin", new CordovaInterfaceImpl(act), null, null);
		assertTrue(plugin.execute(action, new JSONArray(args), new CallbackContext("1", null) {
			public void sendPluginResult(PluginResult r) {
				// The status ordinal indexes the enum, so OK with message ":)" yields "OK:)".
				answer = PluginResult.Status.values()[r.getStatus()] + r.getStrMessage();
			}
		}));
		return answer;
	}

	@Test
	public void startAppLaunchesInstalledApp() throws JSONException {
		// Surrounding spaces in the package name must not stop the launch.
		assertEquals("OK:)", run("startApp", " com.example.app "));
		assertEquals(app, shadowOf(act).getNextStartedActivity().getComponent());
	}

	@Test
	public void errorsStartNothing() throws JSONException {
		// A missing argument throws before any callback, so answer stays null.
		assertThrows(JSONException.class, () -> run("startApp"));
		assertNull(answer);
		assertEquals("ERROR:(", run("startApp", "com.example.none"));
		assertEquals("ERROR:(", run("stopApp", "com.example.app"));
		// None of the failing calls may start an activity.
		assertNull(shadowOf(act).getNextStartedActivity());
	}
}
