/*
 * Checks the directive screens end to end under Robolectric, using the statically imported Screens
 * helpers to open screens, click views and read text and images. Three table strings list each
 * button of the ACP, PCP and bypass menus, together with the page it must open and the names of
 * that page's title string and image. resource() turns those names into ids at run time. The
 * remaining tests cover the pediatric chart's Back, the zoom and hide toggles, one-finger drag and
 * two-finger pinch, images surviving a pause, and the links and PCP/ACP dialogs on the FBO and
 * STEMI pages.
 */
package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static project.Medic.Main.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DirectivePagesTest {
	/** Each row: menu button, the page it opens, that page's title string and image. */
	static final String ACP = "buttonMedicalArrest ACPMedical1 medicalarrest acpmedical1,buttonTraumaArrest ACPTrauma traumaarrest acptrauma,"
			+ "buttonHypothermicArrest ACPHypotherm hypothermicarrest acphypotherm,buttonFBOArrest ACPFbo fboarrest acpfbo,"
			+ "buttonROSCArrest ACPRosc roscarrest acprosc,buttonCardioShock ACPCardshock cardioshock acpcardshock,"
			+ "buttonSymptomaticBrady ACPBrady symptomaticbrady acpbrady,buttonTachydys ACPTachy1 tachy acptachy1,buttonIVfluid ACPIV ivfluid acpiv,"
			+ "buttonIntraosseous ACPIO intraosseous acpio,buttonAdultIO ACPAdultIO aintraosseous acpadultio,buttonSeizure ACPSeizure seizure acpseizure,"
			+ "buttonOpioid ACPOpioid opioid acpopioid,buttonOrointubation ACPOroTube orointubation acporointubation,"
			+ "buttonNasointubation ACPNasoTube nasointubation acpnasointubation,buttonTension ACPTension tension acptension,"
			+ "buttonPain ACPPain pain acpnewpain,buttonPedpain ACPPedpain pedanalgesia acppedpain,buttonCroup ACPCroup croup acpcroup,"
			+ "buttonHypoglycemic ACPHypo Hypoglycemic acphypo,buttonPulmonaryEdema ACPPulm pulmedema acppulm,buttonNeo ACPNeo neoarrest acpneo,"
			+ "buttonProbe ACPProbe electric acpprobe,buttonSupra ACPSupra supra acpsupra,buttonSedation ACPSedation sedation acpsedation,"
			+ "buttonAcuteCoronary ACPIschemia CardiacIschemia acpischemia,buttonHyperkalemia ACPHyperkalemia hyperkalemia acphyperkalemia,"
			+ "buttonAnaphylaxsis ACPSevereall anaphylaxis acpallergic,buttonCVAD ACPCVAD cvad acpcvad,"
			+ "buttonBroncho ACPBroncho bronchoconstriction acpbroncho,buttonminorabra ACPAbrasion minorabra acpabrasion,"
			+ "buttonHeadache ACPHeadache headache acpheadache,buttonNausea ACPNausea nausea acpnausea,buttonCPAP ACPCPAP cpap acpcpap,"
			+ "buttonMuscle ACPMuscle muscle acpmuscle,buttonMinorall ACPMinorall minoraller acpminorall,buttonCombat ACPCombat combat acpcombat,"
			+ "buttonCrico ACPCrico crico acpcrico,buttonACPDialysis ACPDialysis dialysis acpdialysis";
	/**
	 * Same four-field rows as ACP; the second image's name is not listed, as it is derived by
	 * appending "b" when checked.
	 */
	static final String PCP = "buttonMedicalArrest PCPMedical medicalarrest pcpmedical,buttonTraumaArrest PCPTrauma traumaarrest pcptrauma,"
			+ "buttonHypothermicArrest PCPHypotherm hypothermicarrest pcphypotherm,buttonFBOArrest PCPFbo fboarrest pcpfbo,"
			+ "buttonNeoArrest PCPNeonate neoarrest pcpneo,buttonROSCArrest PCPRosc roscarrest pcprosc,buttonCroup PCPCroup croup pcpcroup,"
			+ "buttonHypoglycemic PCPHypoglycemia Hypoglycemic pcphypo,buttonPulmonaryEdema PCPPulm pulmedema pcppulm,"
			+ "buttonAcuteCoronary PCPIschemia CardiacIschemia pcpischemia,buttonCardShock PCPCardshock cardioshock pcpcardshock,"
			+ "buttonAnaphylaxsis PCPSevereall anaphylaxis pcpsevall,buttonBroncho PCPBronchoconstriction bronchoconstriction pcpbroncho,"
			+ "buttonIVTherapy PCPIV ivfluid pcpiv,buttonCPAP PCPCPAP cpap pcpcpap,buttonSupraglottic PCPSupra supra pcpsupra,"
			+ "buttonNausea PCPNausea nausea pcpnausea,buttonAnalgesia PCPAnalgesia analgesia pcppain,buttonOpioid PCPOpioid opioid pcpopioid,"
			+ "buttonElectric PCPProbe electric pcpprobe,buttonMinorAbra PCPAbrasion minorabra pcpabrasion,"
			+ "buttonMinorAller PCPMinorall minoraller pcpminorall,buttonMuscle PCPMuscle muscle pcpmuscle,"
			+ "buttonHeadache PCPHeadache headache pcpheadache,buttonDialysis PCPDialysis dialysis pcpdialysis";
	/**
	 * Names need not match the class: StrokeBypass's title string shares its name, while Renal's
	 * image is renalbypass.
	 */
	static final String BYPASS = "buttonStroke StrokeBypass StrokeBypass stroke,buttonSTEMI STEMI stemi stemi,buttonFTT FTT FTT ftt,buttonRenal Renal renal renalbypass";

	static int resource(String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists, so a mistyped row
		// yields id 0 rather than a lookup exception.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "project.Medic.Main");
	}

	/** Clicks every button of a menu and checks the page that each opens, and that Back leads back. */
	static void everyButtonOpensItsPage(Class<? extends Activity> menu, String rows, int backLabel) throws Exception {
		Activity screen = open(menu);
		// Rows are split on commas and fields on single spaces, so no name may contain either.
		for (String row : rows.split(",")) {
			String[] page = row.split(" ");
			// The click yields the intent the button started, which is checked before the page is
			// actually built from it.
			Intent next = click(screen, resource(page[0], "id"));
			// The button id is the assertion message, so a failing row names itself.
			assertEquals(page[0], "project.Medic.Main." + page[1], next.getComponent().getClassName());
			Activity opened = start(next);
			assertEquals(page[1], string(resource(page[2], "string")), text(opened, R.id.textViewTitle));
			// The plain image goes in imageViewDirectiveTreat2 and the "b" image in
			// imageViewDirectiveTreat1; the row "buttonAnalgesia PCPAnalgesia analgesia pcppain"
			// expects pcppain and pcppainb.
			assertEquals(page[1], resource(page[3], "drawable"), image(opened, R.id.imageViewDirectiveTreat2));
			assertEquals(page[1], resource(page[3] + "b", "drawable"), image(opened, R.id.imageViewDirectiveTreat1));
			assertEquals(page[1], string(backLabel), text(opened, R.id.buttonBack));
			// Back on each page must return to the very menu class under test.
			opens(opened, R.id.buttonBack, menu);
		}
		// After every row has been checked, the menu's own Back must lead home.
		opens(screen, R.id.buttonBack, MedicActivity.class);
	}

	@Test
	public void everyAcpButtonOpensItsPage() throws Exception {
		everyButtonOpensItsPage(ACPDirectives.class, ACP, R.string.ACPDirectives);
	}

	@Test
	public void everyPcpButtonOpensItsPage() throws Exception {
		everyButtonOpensItsPage(PCPDirectives.class, PCP, R.string.PCPDirectives);
	}

	@Test
	public void everyBypassButtonOpensItsPage() throws Exception {
		everyButtonOpensItsPage(Bypass.class, BYPASS, R.string.Bypass);
	}

	@Test
	public void pedChartGoesBackToTools() {
		// The chart is the one DirectivePage here whose Back is labelled Tools and returns to
		// Tools rather than a directive menu.
		Pedvalues chart = open(Pedvalues.class);
		assertEquals(string(R.string.Tools), text(chart, R.id.buttonBack));
		opens(chart, R.id.buttonBack, Tools.class);
	}

	@Test
	public void zoomSwapsTheImagesAndHideHidesTheButtons() {
		ACPTrauma page = open(ACPTrauma.class);
		View zoomable = page.findViewById(R.id.imageViewDirectiveTreat1);
		View scroll = page.findViewById(R.id.scroll1);
		// The zoomable copy starts hidden. Each zoom press swaps it with the scroll view and flips
		// the label between Full and Zoom.
		assertEquals(View.GONE, zoomable.getVisibility());
		click(page, R.id.buttonzoom);
		assertEquals(View.VISIBLE, zoomable.getVisibility());
		assertEquals(View.GONE, scroll.getVisibility());
		assertEquals(string(R.string.Full), text(page, R.id.buttonzoom));
		click(page, R.id.buttonzoom);
		assertEquals(View.GONE, zoomable.getVisibility());
		assertEquals(View.VISIBLE, scroll.getVisibility());
		assertEquals(string(R.string.Zoom), text(page, R.id.buttonzoom));

		click(page, R.id.buttonmin);
		assertEquals(View.GONE, page.findViewById(R.id.buttonBack).getVisibility());
		assertEquals(string(R.string.Show), text(page, R.id.buttonmin));
		click(page, R.id.buttonmin);
		assertEquals(View.VISIBLE, page.findViewById(R.id.buttonBack).getVisibility());
		// Show restores Back but must leave button1 hidden, as this page does not use it.
		assertEquals(View.GONE, page.findViewById(R.id.button1).getVisibility());
		assertEquals(string(R.string.Hide), text(page, R.id.buttonmin));
	}

	static MotionEvent touch(int action, float... xy) {
		// Each x,y pair becomes one pointer with id 0, 1 and so on; a trailing odd value is
		// dropped by the integer division.
		int pointers = xy.length / 2;
		PointerProperties[] properties = new PointerProperties[pointers];
		PointerCoords[] coords = new PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void oneFingerDragsAndTwoFingersPinchZoom() {
		for (Class<? extends Activity> screen : new Class[] {ACPTrauma.class, ACPFbo.class, STEMI.class}) {
			Activity page = open(screen);
			ImageView zoomable = (ImageView) page.findViewById(R.id.imageViewDirectiveTreat1);
			click(page, R.id.buttonzoom);
			// Moving one finger from (50,80) to (70,60) shifts by (+20,-20), so the matrix must be
			// that translation and nothing else.
			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 80));
			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 70, 60));
			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 70, 60));
			Matrix dragged = new Matrix();
			dragged.setTranslate(20, -20);
			assertEquals(screen.getName(), dragged, zoomable.getImageMatrix());

			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
			// ACTION_POINTER_DOWN with index 1 in the pointer-index bits reports the second finger
			// landing.
			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 60, 80));
			zoomable.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 90, 120));
			Matrix pinched = new Matrix(dragged);
			// The fingers start 100 apart, from (0,0) to (60,80), and end 150 apart at (90,120),
			// giving scale 1.5 about their first midpoint (30,40), applied after the drag.
			pinched.postScale(1.5f, 1.5f, 30, 40);
			assertEquals(screen.getName(), pinched, zoomable.getImageMatrix());
			// Ensures the pinch changed the matrix rather than leaving the drag result in place.
			assertNotEquals(dragged, zoomable.getImageMatrix());
		}
	}

	@Test
	public void pagesShowTheirImagesAgainAfterAPauseWithoutAStop() {
		for (Class<? extends Activity> screen : new Class[] {ACPFbo.class, PCPDialysis.class, STEMI.class, FTT.class, Renal.class}) {
			// Pausing and resuming without a stop must leave both images set.
			Activity page = Robolectric.buildActivity(screen).setup().pause().resume().get();
			assertNotNull(screen.getName(), ((ImageView) page.findViewById(R.id.imageViewDirectiveTreat1)).getDrawable());
			assertNotNull(screen.getName(), ((ImageView) page.findViewById(R.id.imageViewDirectiveTreat2)).getDrawable());
		}
	}

	@Test
	public void fboLinksToMedicalArrestAndRosc() {
		ACPFbo fbo = open(ACPFbo.class);
		opens(fbo, R.id.button1, ACPMedical1.class);
		opens(fbo, R.id.button2, ACPRosc.class);
		opens(fbo, R.id.buttonBack, ACPDirectives.class);
	}

	/** Clicks a page button that shows the PCP/ACP dialog, then one of the dialog's buttons. */
	static void dialogOpens(Activity page, int button, int dialogButton, Class<?> screen) {
		click(page, button);
		dialog().findViewById(dialogButton).performClick();
		// The dialog button starts the screen on the page's behalf, so the page's next started
		// activity is checked.
		assertEquals(screen.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void stemiLinksToLbbbAndItsDialogsOpenPcpAndAcpPages() {
		STEMI stemi = open(STEMI.class);
		opens(stemi, R.id.button1, LBBB.class);
		// On STEMI, button2 leads to cardiogenic shock and button3 to ischemia; in each dialog,
		// button1 picks the PCP page and button2 the ACP one.
		dialogOpens(stemi, R.id.button2, R.id.button1, PCPCardshock.class);
		dialogOpens(stemi, R.id.button2, R.id.button2, ACPCardshock.class);
		dialogOpens(stemi, R.id.button3, R.id.button1, PCPIschemia.class);
		dialogOpens(stemi, R.id.button3, R.id.button2, ACPIschemia.class);
		click(stemi, R.id.buttonmin);
		click(stemi, R.id.buttonmin);
		// Hiding and then showing the controls must bring button3 back.
		assertEquals(View.VISIBLE, stemi.findViewById(R.id.button3).getVisibility());
	}
}
