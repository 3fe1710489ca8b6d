package com.zalronex.impossiball.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start: Robolectric plays the TV, which launches the manifest's launcher activity, and this
 * class plays the Unity side, which buys each product ID in the system property "buy"
 * (comma-separated). It prints the app's log and each toast's text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@BeforeClass
	public static void printLog() {
		ShadowLog.stream = System.out;
	}

	/** Launches the activity that the package manager resolves as the TV's launcher. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		launch();
		MainActivity plugin = (MainActivity) MainActivity.getInstance();
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (String id : System.getProperty("buy", "").split(",")) {
			if (id.isEmpty()) continue;
			int shown = toasts.size();
			plugin.Buy(id);
			shadowOf(Looper.getMainLooper()).idle();
			if (toasts.size() > shown) {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
