/*
 * Shows the list page of directive buttons and sends each tap to the matching screen by starting
 * it with an explicit Intent. onCreate inflates the layout, looks up every button and registers
 * this activity as their shared click listener, so all taps arrive in onClick. onClick picks the
 * target by comparing the tapped view with the fields. The options menu adds a link to
 * MedicActivity and two dismissable text dialogs built from one shared dialog layout.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ACPDirectives extends Activity implements View.OnClickListener{
	/**
	 * Each field holds a button from acpdirectivespage; it is set once in onCreate and afterwards
	 * only compared by reference in onClick, so the order of declaration, lookup and registration
	 * carries no meaning.
	 */
	Button ButtonBroncho, ButtonCombat, ButtonAdultIO, ButtonMedicalArrest, ButtonTraumaArrest, ButtonHypothermicArrest, ButtonFBOArrest, ButtonROSCArrest, ButtonCardioShock, 
	ButtonSymptomaticBrady, ButtonTachydys, ButtonIVfluid, ButtonIntraosseous, ButtonSeizure,ButtonOpioid, ButtonOrointubation, ButtonNasointubation, 
	ButtonAnaphylaxsis, ButtonAcuteCoronary,ButtonPulmonaryEdema,  ButtonHypoglycemic, ButtonTension, ButtonPain, ButtonPedpain, ButtonCroup, ButtonCrico, ButtonHyperkalemia,
	ButtonMuscle, ButtonNeo, ButtonCPAP, ButtonCVAD, ButtonNausea, ButtonHeadache, ButtonMinorall, ButtonSupra,ButtonSedation, ButtonProbe,
	ButtonMinorAbra, ButtonDialysis;
	Button ButtonBack;
	/**
	 * setContentView must run before the lookups below, because findViewById searches the current
	 * content view and finds nothing while none is set.
	 */
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acpdirectivespage);
		// If an id is absent from the inflated layout, findViewById yields null and the matching
		// setOnClickListener call further down throws a NullPointerException at startup.
		ButtonMedicalArrest = (Button) findViewById(R.id.buttonMedicalArrest);
		ButtonTraumaArrest = (Button) findViewById(R.id.buttonTraumaArrest);
		ButtonHypothermicArrest = (Button) findViewById(R.id.buttonHypothermicArrest);
		ButtonFBOArrest = (Button) findViewById(R.id.buttonFBOArrest);
		ButtonROSCArrest = (Button) findViewById(R.id.buttonROSCArrest);
		ButtonCardioShock = (Button) findViewById(R.id.buttonCardioShock);
		ButtonSymptomaticBrady = (Button) findViewById(R.id.buttonSymptomaticBrady);
		ButtonTachydys = (Button) findViewById(R.id.buttonTachydys);
		ButtonIVfluid = (Button) findViewById(R.id.buttonIVfluid);
		ButtonIntraosseous = (Button) findViewById(R.id.buttonIntraosseous);
		ButtonSeizure = (Button) findViewById(R.id.buttonSeizure);
		ButtonOpioid = (Button) findViewById(R.id.buttonOpioid);
		ButtonOrointubation = (Button) findViewById(R.id.buttonOrointubation);
		ButtonNasointubation = (Button) findViewById(R.id.buttonNasointubation);
		ButtonTension = (Button) findViewById(R.id.buttonTension);
		ButtonPain = (Button) findViewById(R.id.buttonPain);
		ButtonPedpain = (Button) findViewById(R.id.buttonPedpain);
		ButtonCroup = (Button) findViewById(R.id.buttonCroup);
		ButtonHypoglycemic = (Button) findViewById(R.id.buttonHypoglycemic);
		ButtonPulmonaryEdema = (Button) findViewById(R.id.buttonPulmonaryEdema);
		ButtonAcuteCoronary = (Button) findViewById(R.id.buttonAcuteCoronary);
		ButtonAnaphylaxsis = (Button) findViewById(R.id.buttonAnaphylaxsis);
		ButtonBack = (Button) findViewById(R.id.buttonBack);
		// Layout ids do not all follow the buttonName pattern (this one and buttonACPDialysis
		// below), so an id renamed in the layout has to be matched here by hand.
		ButtonMinorAbra = (Button) findViewById(R.id.buttonminorabra);
		ButtonAdultIO = (Button) findViewById(R.id.buttonAdultIO);
		ButtonBroncho = (Button) findViewById(R.id.buttonBroncho);
		ButtonCombat = (Button) findViewById(R.id.buttonCombat);
		ButtonCrico = (Button) findViewById(R.id.buttonCrico);
		ButtonCPAP = (Button) findViewById(R.id.buttonCPAP);
		ButtonCVAD = (Button) findViewById(R.id.buttonCVAD);
		ButtonHeadache = (Button) findViewById(R.id.buttonHeadache);
		ButtonMinorall = (Button) findViewById(R.id.buttonMinorall);
		ButtonMuscle = (Button) findViewById(R.id.buttonMuscle);
		ButtonNausea = (Button) findViewById(R.id.buttonNausea);
		ButtonNeo = (Button) findViewById(R.id.buttonNeo);
		ButtonProbe = (Button) findViewById(R.id.buttonProbe);
		ButtonSedation = (Button) findViewById(R.id.buttonSedation);
		ButtonSupra = (Button) findViewById(R.id.buttonSupra);
		ButtonHyperkalemia = (Button) findViewById(R.id.buttonHyperkalemia);
		ButtonDialysis = (Button) findViewById(R.id.buttonACPDialysis);

		
		// Registering the activity itself as listener routes every tap into onClick; a button
		// looked up but left out of this list would show but do nothing, and so would one
		// registered here without a branch in onClick.
		ButtonMedicalArrest.setOnClickListener(this);
		ButtonTraumaArrest.setOnClickListener(this);
		ButtonHypothermicArrest.setOnClickListener(this);
		ButtonFBOArrest.setOnClickListener(this);
		ButtonROSCArrest.setOnClickListener(this);
		ButtonCardioShock.setOnClickListener(this);
		ButtonSymptomaticBrady.setOnClickListener(this);
		ButtonTachydys.setOnClickListener(this);
		ButtonIVfluid.setOnClickListener(this);
		ButtonIntraosseous.setOnClickListener(this);
		ButtonSeizure.setOnClickListener(this);
		ButtonOpioid.setOnClickListener(this);
		ButtonOrointubation.setOnClickListener(this);
		ButtonNasointubation.setOnClickListener(this);
		ButtonTension.setOnClickListener(this);
		ButtonPain.setOnClickListener(this);
		ButtonPedpain.setOnClickListener(this);
		ButtonCroup.setOnClickListener(this);
		ButtonHypoglycemic.setOnClickListener(this);
		ButtonPulmonaryEdema.setOnClickListener(this);
		ButtonAcuteCoronary.setOnClickListener(this);
		ButtonAnaphylaxsis.setOnClickListener(this);
		ButtonBack.setOnClickListener(this);
		ButtonBroncho.setOnClickListener(this);
		ButtonCombat.setOnClickListener(this);
		ButtonCrico.setOnClickListener(this);
		ButtonCPAP.setOnClickListener(this);
		ButtonCVAD.setOnClickListener(this);
		ButtonMinorAbra.setOnClickListener(this);
		ButtonAdultIO.setOnClickListener(this);
		ButtonHeadache.setOnClickListener(this);
		ButtonMinorall.setOnClickListener(this);
		ButtonMuscle.setOnClickListener(this);
		ButtonNausea.setOnClickListener(this);
		ButtonNeo.setOnClickListener(this);
		ButtonProbe.setOnClickListener(this);
		ButtonSupra.setOnClickListener(this);
		ButtonSedation.setOnClickListener(this);
		ButtonHyperkalemia.setOnClickListener(this);
		ButtonDialysis.setOnClickListener(this);
	}
	/**
	 * Matches the tapped view by identity against the fields; at most one branch can match, and a
	 * view with no branch falls through silently. Each branch starts the target screen without
	 * calling finish, so this page stays beneath it in the task.
	 */
	public void onClick(View target){
		if(target == ButtonMedicalArrest){
			// Example: tapping the medical arrest button makes target == ButtonMedicalArrest true,
			// so this first branch starts ACPMedical1 and no later comparison runs.
			startActivity(new Intent(this, ACPMedical1.class));
		}
		else if(target == ButtonTraumaArrest){
			startActivity(new Intent(this, ACPTrauma.class));
		}
		else if(target == ButtonHypothermicArrest){
			startActivity(new Intent(this, ACPHypotherm.class));
		}
		else if(target == ButtonFBOArrest){
			startActivity(new Intent(this, ACPFbo.class));
		}
		else if(target == ButtonROSCArrest){
			startActivity(new Intent(this, ACPRosc.class));
		}
		else if(target == ButtonCardioShock){
			startActivity(new Intent(this, ACPCardshock.class));
		}
		else if(target == ButtonSymptomaticBrady){
			startActivity(new Intent(this, ACPBrady.class));
		}
		else if(target == ButtonTachydys){
			startActivity(new Intent(this, ACPTachy1.class));
		}
		else if(target == ButtonIVfluid){
			startActivity(new Intent(this, ACPIV.class));
		}
		else if(target == ButtonIntraosseous){
			startActivity(new Intent(this, ACPIO.class));
		}
		else if(target == ButtonSeizure){
			startActivity(new Intent(this, ACPSeizure.class));
		}
		else if(target == ButtonOpioid){
			startActivity(new Intent(this, ACPOpioid.class));
		}
		else if(target == ButtonOrointubation){
			startActivity(new Intent(this, ACPOroTube.class));
		}
		else if(target == ButtonNasointubation){
			startActivity(new Intent(this, ACPNasoTube.class));
		}
		else if(target == ButtonTension){
			startActivity(new Intent(this, ACPTension.class));
		}
		else if(target == ButtonPain){
			startActivity(new Intent(this, ACPPain.class));
		}
		else if(target == ButtonPedpain){
			startActivity(new Intent(this, ACPPedpain.class));
		}
		else if(target == ButtonCroup){
			startActivity(new Intent(this, ACPCroup.class));
		}
		else if(target == ButtonHypoglycemic){
			startActivity(new Intent(this, ACPHypo.class));
		}
		else if(target == ButtonPulmonaryEdema){
			startActivity(new Intent(this, ACPPulm.class));
		}
		else if(target == ButtonNeo){
			startActivity(new Intent(this, ACPNeo.class));
		}
		else if(target == ButtonProbe){
			startActivity(new Intent(this, ACPProbe.class));
		}
		else if(target == ButtonSupra){
			startActivity(new Intent(this, ACPSupra.class));
		}
		else if(target == ButtonSedation){
			startActivity(new Intent(this, ACPSedation.class));
		}
		else if(target == ButtonAcuteCoronary){
			// Target classes do not always share the button's name: acute coronary opens
			// ACPIschemia and anaphylaxis below opens ACPSevereall, so this chain is the place to
			// check where a button leads.
			startActivity(new Intent(this, ACPIschemia.class));
		}
		else if(target == ButtonHyperkalemia){
			startActivity(new Intent(this, ACPHyperkalemia.class));
		}
		else if(target == ButtonAnaphylaxsis){
			startActivity(new Intent(this, ACPSevereall.class));
		}
		else if(target == ButtonBack){
			// The back button starts MedicActivity with a plain Intent instead of finishing this
			// activity.
			startActivity(new Intent(this, MedicActivity.class));
		}
		else if(target == ButtonCVAD){
			startActivity(new Intent(this, ACPCVAD.class));
		}
		else if(target == ButtonBroncho){
			startActivity(new Intent(this, ACPBroncho.class));
		}
		else if(target == ButtonMinorAbra){
			startActivity(new Intent(this, ACPAbrasion.class));
		}
		else if(target == ButtonHeadache){
			startActivity(new Intent(this, ACPHeadache.class));
		}
		else if(target == ButtonNausea){
			startActivity(new Intent(this, ACPNausea.class));
		}
		else if(target == ButtonCPAP){
			startActivity(new Intent(this, ACPCPAP.class));
		}
		else if(target == ButtonMuscle){
			startActivity(new Intent(this, ACPMuscle.class));
		}
		else if(target == ButtonMinorall){
			startActivity(new Intent(this, ACPMinorall.class));
		}
		else if(target == ButtonAdultIO){
			startActivity(new Intent(this, ACPAdultIO.class));
		}
		else if(target == ButtonCombat){
			startActivity(new Intent(this, ACPCombat.class));
		}
		else if(target == ButtonCrico){
			startActivity(new Intent(this, ACPCrico.class));
		}
		else if(target == ButtonDialysis){
			startActivity(new Intent(this, ACPDialysis.class));
		}
	
	}
	/**
	 * Inflates the shared R.menu.menu resource; returning true is what makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// R.id.Main, R.id.Disclaimer and R.id.About are handled here and report true. Ids this
		// switch does not list go to the superclass, whose answer is returned.
		switch (item.getItemId()) {
		case R.id.Main:
			startActivity(new Intent(this, MedicActivity.class));
			break;
		case R.id.Disclaimer:
			// Declared final so the anonymous click listener below can refer to it and dismiss it.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dialog);
			// Cancelable, so the back key also closes it without the OK button.
			dialog.setCancelable(true); 
			dialog.setTitle("Disclaimer");
			// The view with id TextViewDialogTitle carries the body text here, while the heading
			// comes from setTitle above.
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.disclaimer);
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setText(R.string.ok);
			// The layout holds two buttons; the second is set GONE so only OK shows and the hidden
			// one takes no space.
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			button2.setVisibility(View.GONE);
			// OK only dismisses; the dialog returns no result.
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			break;
		case R.id.About:
			// Repeats the Disclaimer steps with a different title and string; a change to the
			// dialog layout ids has to be made in both cases.
			final Dialog dialog2 = new Dialog(this);
			dialog2.setContentView(R.layout.dialog);
			dialog2.setCancelable(true); 
			dialog2.setTitle("About");
			TextView text2 = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			text2.setText(R.string.about);
			Button button3 = (Button) dialog2.findViewById(R.id.button1);
			button3.setText(R.string.ok);
			Button button4 = (Button) dialog2.findViewById(R.id.button2);
			button4.setVisibility(View.GONE);
			button3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});
			dialog2.show();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;

	}
}
