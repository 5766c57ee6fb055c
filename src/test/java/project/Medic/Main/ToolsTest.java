/*
 * Checks the tools menu and its calculator and explainer screens by clicking buttons and reading
 * the toasts, result texts, row colours, page counters and images they leave behind. Helpers type
 * values into fields, check which of three input rows is marked red after a refused calculation,
 * and page an explainer forward and back while checking its controls. Dialog links are checked
 * through DirectivePagesTest.dialogOpens.
 */
package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static project.Medic.Main.Screens.*;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	@Test
	public void everyToolsButtonOpensItsScreen() {
		Tools tools = open(Tools.class);
		// Each call clicks one button on the same live Tools instance and compares the next
		// started intent's class with the expected screen.
		opens(tools, R.id.buttonBPCalc, BPCalc.class);
		opens(tools, R.id.buttonRVI, RVI.class);
		opens(tools, R.id.buttonLBBB, LBBB.class);
		opens(tools, R.id.buttonPedChart, Pedvalues.class);
		opens(tools, R.id.buttonWeight, WeightCalc.class);
		opens(tools, R.id.buttonDrip, Timer.class);
		opens(tools, R.id.buttonDopamine, Dopacalc.class);
		opens(tools, R.id.buttonLVH, LVH.class);
		opens(tools, R.id.buttonPericarditis, Pericarditis.class);
		opens(tools, R.id.buttonBack, MedicActivity.class);
	}

	static void type(Activity screen, int field, String value) {
		((EditText) screen.findViewById(field)).setText(value);
	}

	@Test
	public void bpCalculatorGivesItsResultOrRefusesAnEmptyField() {
		BPCalc bp = open(BPCalc.class);
		click(bp, R.id.buttonCalculate);
		assertEquals("You must input an Initial Blood Pressure", toast());
		type(bp, R.id.BPInput, "150");
		click(bp, R.id.buttonCalculate);
		assertEquals("101.0mmHg", text(bp, R.id.TextViewBPCalcResult));
		type(bp, R.id.BPInput, "120");
		click(bp, R.id.buttonCalculate);
		assertEquals("100.0mmHg", text(bp, R.id.TextViewBPCalcResult));
		// A lone "." is not treated as empty. It gets past the missing-value check and is refused
		// with the greater-than-0 message instead.
		type(bp, R.id.BPInput, ".");
		click(bp, R.id.buttonCalculate);
		assertEquals("Systolic blood pressure must be greater than 0", toast());
		// Each directive button is checked twice, once per dialog button, and each is expected to
		// reach its own screen.
		DirectivePagesTest.dialogOpens(bp, R.id.buttonCardiac, R.id.button1, PCPIschemia.class);
		DirectivePagesTest.dialogOpens(bp, R.id.buttonCardiac, R.id.button2, ACPIschemia.class);
		DirectivePagesTest.dialogOpens(bp, R.id.buttonPulm, R.id.button1, PCPPulm.class);
		DirectivePagesTest.dialogOpens(bp, R.id.buttonPulm, R.id.button2, ACPPulm.class);
	}

	static int background(Activity screen, int row) {
		// Assumes that any background set on a row is a plain colour. No background at all counts
		// as transparent, which matches a row that was never marked.
		ColorDrawable colour = (ColorDrawable) screen.findViewById(row).getBackground();
		return colour == null ? Color.TRANSPARENT : colour.getColor();
	}

	/** Calculates, then checks the toast and which row turned red. */
	static void refused(Dopacalc dopa, String mass, String rate, String toast, int redRow) {
		type(dopa, R.id.MassInput, mass);
		type(dopa, R.id.RateInput, rate);
		click(dopa, R.id.buttonCalculate);
		assertEquals(toast, toast());
		// Checking all three rows also proves that the red mark moves off a row once another field
		// is refused, since the layout2 cases are followed by layout3 ones.
		for (int row : new int[] {R.id.layout1, R.id.layout2, R.id.layout3}) {
			assertEquals(row == redRow ? Color.RED : Color.TRANSPARENT, background(dopa, row));
		}
	}

	@Test
	public void dopamineGivesTheDripRateAndRefusesAMissingOrZeroValue() {
		Dopacalc dopa = open(Dopacalc.class);
		refused(dopa, "", "5", "You must input the weight of the patient", R.id.layout2);
		refused(dopa, "0", "5", "Patient mass cannot be 0 kg", R.id.layout2);
		// Both "0" and "." get the zero message rather than the missing-value one.
		refused(dopa, ".", "5", "Patient mass cannot be 0 kg", R.id.layout2);
		refused(dopa, "70", "", "You must input the infusion rate", R.id.layout3);
		refused(dopa, "70", "0", "Infusion rate cannot be 0", R.id.layout3);
		refused(dopa, "70", ".", "Infusion rate cannot be 0", R.id.layout3);
		((Spinner) dopa.findViewById(R.id.spinner1)).setSelection(1);
		// Mass is still 70 from the last refused call. With spinner entry 1 and rate 5 the result
		// is 13.125, and the rate row loses its red mark.
		type(dopa, R.id.RateInput, "5");
		click(dopa, R.id.buttonCalculate);
		assertEquals("13.125", text(dopa, R.id.TextViewDopaCalcResult1));
		assertEquals(Color.TRANSPARENT, background(dopa, R.id.layout3));
	}

	@Test
	public void weightConvertsBothWaysAndRefusesAnEmptyField() {
		WeightCalc weight = open(WeightCalc.class);
		click(weight, R.id.buttonkglb);
		assertEquals("You must input an initial value to convert", toast());
		type(weight, R.id.WeightInput, "70.25");
		click(weight, R.id.buttonkglb);
		// Both results fit a factor of 2.2 rounded to one place: 70.25 × 2.2 = 154.55, shown as
		// 154.6, and 100 ÷ 2.2 ≈ 45.45, shown as 45.5.
		assertEquals("154.6 Lbs", text(weight, R.id.TextViewWeightResult));
		type(weight, R.id.WeightInput, "100");
		click(weight, R.id.buttonlbkg);
		assertEquals("45.5 Kgs", text(weight, R.id.TextViewWeightResult));
		type(weight, R.id.WeightInput, "-");
		click(weight, R.id.buttonkglb);
		assertEquals("You must input an initial value to convert", toast());
		// With "-" still in the field, the lb-to-kg button shows no new result, and the text still
		// reads the previous 45.5 Kgs.
		click(weight, R.id.buttonlbkg);
		assertEquals("45.5 Kgs", text(weight, R.id.TextViewWeightResult));
	}

	/** Pages forward to the last page and back to the first, checking each page's text and diagram. */
	static void pagesThrough(Activity screen, int link, int[] texts, int[] diagrams) {
		View left = screen.findViewById(R.id.buttonLeft);
		View right = screen.findViewById(R.id.buttonRight);
		// The page counter is one-based, and the left button is enabled on every page but the
		// first.
		for (int page = 0; page < texts.length; page++) {
			if (page > 0) {
				click(screen, R.id.buttonRight);
			}
			assertEquals(String.valueOf(page + 1), text(screen, R.id.TextViewCounterAlpha));
			assertEquals(string(texts[page]), text(screen, R.id.TextViewRVIText));
			assertEquals(diagrams[page], image(screen, R.id.imageViewRVI));
			assertEquals(page > 0, left.isEnabled());
		}
		assertFalse(right.isEnabled());
		// Takes texts.length − 1 clicks left to get back to page 1, for example three clicks for
		// the four LVH pages.
		for (int page = texts.length - 1; page > 0; page--) {
			click(screen, R.id.buttonLeft);
		}
		assertEquals("1", text(screen, R.id.TextViewCounterAlpha));
		assertEquals(string(texts[0]), text(screen, R.id.TextViewRVIText));
		assertFalse(left.isEnabled());
		assertTrue(right.isEnabled());

		// Hiding relabels the button Show and removes the right arrow and the link from layout.
		// Showing again restores the Hide label and the link.
		click(screen, R.id.buttonHide);
		assertEquals(string(R.string.Show), text(screen, R.id.buttonHide));
		assertEquals(View.GONE, right.getVisibility());
		assertEquals(View.GONE, screen.findViewById(link).getVisibility());
		click(screen, R.id.buttonHide);
		assertEquals(string(R.string.Hide), text(screen, R.id.buttonHide));
		assertEquals(View.VISIBLE, screen.findViewById(link).getVisibility());
		// The screen object is not finished by this click, and callers go on clicking its link
		// afterwards.
		opens(screen, R.id.buttonBack, Tools.class);
	}

	@Test
	public void explainersPageThroughTextAndDiagrams() {
		RVI rvi = open(RVI.class);
		// All four explainers use the same ids for counter, text, image and arrows, so one helper
		// covers them, and only the link id differs.
		pagesThrough(rvi, R.id.buttonCardiac, new int[] {R.string.RVI1, R.string.RVI2, R.string.RVI3},
				new int[] {R.drawable.tlead, R.drawable.flead, R.drawable.v4relevated});
		DirectivePagesTest.dialogOpens(rvi, R.id.buttonCardiac, R.id.button1, PCPIschemia.class);
		LBBB lbbb = open(LBBB.class);
		pagesThrough(lbbb, R.id.buttonSTEMI, new int[] {R.string.LBBB1, R.string.LBBB2},
				new int[] {R.drawable.greater012, R.drawable.negv1b});
		opens(lbbb, R.id.buttonSTEMI, STEMI.class);
		LVH lvh = open(LVH.class);
		pagesThrough(lvh, R.id.buttonSTEMI, new int[] {R.string.LVH1, R.string.LVH2, R.string.LVH3, R.string.LVH4},
				new int[] {R.drawable.lvhblank, R.drawable.lvhv1, R.drawable.lvhv6, R.drawable.lvhtotal});
		Pericarditis pericarditis = open(Pericarditis.class);
		pagesThrough(pericarditis, R.id.buttonSTEMI, new int[] {R.string.pericarditis1, R.string.pericarditis2, R.string.pericarditis3},
				new int[] {R.drawable.pericarditisecg, R.drawable.pericarditisecg1, R.drawable.pericarditisecg2});
		opens(pericarditis, R.id.buttonSTEMI, STEMI.class);
	}
}
