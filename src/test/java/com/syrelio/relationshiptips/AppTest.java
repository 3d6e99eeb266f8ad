/*
 * Runs the app under Robolectric and checks it end to end: the launch from the manifest, the home
 * list of titles, opening an article in Webview, the back-button exit dialog, and the banner
 * following each screen's lifecycle. The helpers launch the home screen, raise the exit dialog,
 * click a dialog button and then drain the main looper, and find the banner as the last child of
 * the main layout. The banner's state is read by reflection from AdView's private paused and
 * destroyed fields, so those field names must stay as they are.
 */
package com.syrelio.relationshiptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Opens the app as the launcher does: the launch intent resolved from the manifest. */
	private MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.syrelio.relationshiptips");
		// Fails if the manifest's launcher entry points anywhere but MainActivity; a package with
		// no launch intent would give null here.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so its views and banner
		// exist before any check.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private AlertDialog exitDialog(MainActivity activity) {
		activity.onBackPressed();
		// This is the newest dialog built, so every call expects back to open a fresh one.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The button's handler and the dialog's dismissal arrive through the main looper, so
		// idling runs them before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AdView banner(Activity activity) {
		RelativeLayout layout = activity.findViewById(R.id.mainLayout);
		// Relies on the banner being added after every other child; a view added later would break
		// this cast.
		return (AdView) layout.getChildAt(layout.getChildCount() - 1);
	}

	/** Pausing the screen pauses its banner and resuming resumes it; returns the banner. */
	private AdView bannerFollowsPause(ActivityController<?> controller) {
		AdView banner = banner(controller.get());
		controller.pause();
		assertTrue(ReflectionHelpers.<Boolean>getField(banner, "paused"));
		controller.resume();
		assertFalse(ReflectionHelpers.<Boolean>getField(banner, "paused"));
		return banner;
	}

	@Test
	public void start() {
		MainActivity activity = launch();
		assertTrue(activity.getApplication() instanceof Global);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
	}

	@Test
	public void homeListShowsTheTitles() {
		ListView list = launch().findViewById(R.id.list);
		// 29 titles means positions 0 to 28, so the last one is checked at 28.
		assertEquals(29, list.getAdapter().getCount());
		assertEquals("5 बातें याद रखें अगर गर्लफ्रेंड के दिल में बनानी हो जगह",
				((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		assertEquals("हनीमून के बाद ध्यान रखें इन बातों का", list.getAdapter().getItem(28));
	}

	@Test
	public void openArticle() throws Exception {
		MainActivity activity = launch();
		ListView list = activity.findViewById(R.id.list);
		// ArrayAdapter uses the position as the row id, so both arguments are 21.
		list.performItemClick(null, 21, 21);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("file:///android_asset/23.html", intent.getStringExtra("jassy"));

		// Starting Webview from the captured intent passes the extra along as a real start would.
		Webview page = Robolectric.buildActivity(Webview.class, intent).setup().get();
		WebView webView = page.findViewById(R.id.webView2);
		assertEquals("file:///android_asset/23.html", shadowOf(webView).getLastLoadedUrl());
		// The shadow WebView only records the URL, so the asset is opened directly to prove it
		// exists and holds the expected heading.
		try (InputStream in = page.getAssets().open("23.html")) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8)
					.contains("<h1>रोमांटिक गिफ्ट से करें प्यार का इजहार</h1>"));
		}
	}

	@Test
	public void leaveArticle() {
		// Webview needs only this extra, so it is built without going through the home screen.
		Intent intent = new Intent().putExtra("jassy", "file:///android_asset/1.html");
		ActivityController<Webview> controller = Robolectric.buildActivity(Webview.class, intent).setup();
		AdView banner = bannerFollowsPause(controller);
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		controller.pause().stop().destroy();
		assertTrue(ReflectionHelpers.<Boolean>getField(banner, "destroyed"));
	}

	@Test
	public void exitDialog() {
		MainActivity activity = launch();
		AlertDialog dialog = exitDialog(activity);
		assertEquals("Relationship Tips", shadowOf(dialog).getTitle().toString());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());

		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// From now on a start with no matching activity throws ActivityNotFoundException, which
		// sends the neutral button to its toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(exitDialog(activity), AlertDialog.BUTTON_NEUTRAL);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

		click(exitDialog(activity), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void bannerOnHomeScreen() {
		// Built without the launch intent, because only the banner's lifecycle matters here.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		AdView banner = bannerFollowsPause(controller);
		controller.pause().stop().destroy();
		assertTrue(ReflectionHelpers.<Boolean>getField(banner, "destroyed"));
	}
}
