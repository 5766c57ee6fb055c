package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do on a screen, as a user would. */
final class Screens {
	private Screens() {
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Clicks a view and returns the screen that it started, or null. */
	static Intent click(Activity activity, int view) {
		activity.findViewById(view).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks a view and checks that it starts the given screen. */
	static void opens(Activity activity, int view, Class<?> screen) {
		Intent next = click(activity, view);
		assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
	}

	/** Starts the screen that an intent names, as the system would. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Builds the screen's options menu and picks one of its items. */
	static boolean menu(Activity activity, int item) {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		return activity.onOptionsItemSelected(menu.findItem(item));
	}

	static String text(Activity activity, int view) {
		return ((TextView) activity.findViewById(view)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static int image(Activity activity, int view) {
		return shadowOf(((ImageView) activity.findViewById(view)).getDrawable()).getCreatedFromResId();
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Checks that the latest dialog shows the text with OK alone, and that OK closes it. */
	static void okDialog(int text) {
		Dialog dialog = dialog();
		assertTrue(dialog.isShowing());
		assertEquals(string(text), ((TextView) dialog.findViewById(R.id.TextViewDialogTitle)).getText().toString());
		assertFalse(dialog.findViewById(R.id.button2).isShown());
		Button ok = (Button) dialog.findViewById(R.id.button1);
		assertEquals(string(R.string.ok), ok.getText().toString());
		ok.performClick();
		assertFalse(dialog.isShowing());
	}
}
