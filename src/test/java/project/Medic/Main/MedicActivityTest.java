/*
 * Checks the home screen and the options menu shared by the screens. Each home button must start
 * its screen, Options stays hidden, Update shows its notes in an OK dialog, and on every listed
 * screen the menu shows Disclaimer and About and Main returns home.
 */
package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static project.Medic.Main.Screens.*;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedicActivityTest {
	@Test
	public void homeButtonsOpenTheirScreensAndOptionsStaysHidden() {
		MedicActivity home = open(MedicActivity.class);
		opens(home, R.id.buttonBypass, Bypass.class);
		opens(home, R.id.buttonACP, ACPDirectives.class);
		opens(home, R.id.buttonPCP, PCPDirectives.class);
		opens(home, R.id.buttonChat, BluetoothChat.class);
		opens(home, R.id.buttonTools, Tools.class);
		assertEquals(View.GONE, home.findViewById(R.id.buttonOptions).getVisibility());
		assertEquals(string(R.string.Bypass), text(home, R.id.buttonBypass));
	}

	@Test
	public void updateNotesShowAndOkClosesThem() {
		MedicActivity home = open(MedicActivity.class);
		// Update opens a dialog rather than an activity, so the click starts nothing and yields
		// null.
		assertEquals(null, click(home, R.id.buttonUpdate));
		okDialog(R.string.update);
	}

	@Test
	public void everyScreensOptionsMenuOpensMainAndShowsDisclaimerAndAbout() {
		// The list spans menus, calculators, ECG explainers, the timer, directive pages and the
		// chat, since each routes its menu through MainMenu.select.
		for (Class<? extends Activity> screen : new Class[] {MedicActivity.class, Bypass.class, ACPDirectives.class,
				PCPDirectives.class, Tools.class, BPCalc.class, Dopacalc.class, WeightCalc.class, RVI.class, LBBB.class,
				LVH.class, Pericarditis.class, Timer.class, STEMI.class, FTT.class, Renal.class, ACPFbo.class,
				PCPDialysis.class, ACPTrauma.class, BluetoothChat.class}) {
			Activity activity = open(screen);
			menu(activity, R.id.Disclaimer);
			okDialog(R.string.disclaimer);
			menu(activity, R.id.About);
			okDialog(R.string.about);
			menu(activity, R.id.Main);
			// Main must start MedicActivity whichever screen it is chosen from.
			assertEquals(screen.getName(), MedicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
