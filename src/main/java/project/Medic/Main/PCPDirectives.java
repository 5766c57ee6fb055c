/*
 * Menu screen of directive topics: onCreate looks up twenty-six buttons in the layout and
 * registers this activity as the listener of each, and onClick maps the pressed button to the
 * activity it starts. Twenty-five buttons open one topic screen each, and the back button opens
 * MedicActivity. The options menu opens the main screen or shows disclaimer or about text in a
 * one-button dialog, the same menu PCPDialysis offers.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class PCPDirectives extends Activity implements OnClickListener{
	/**
	 * One field per button; onCreate must assign each one before any click arrives, since onClick
	 * compares the clicked view against these references.
	 */
	Button  ButtonMedicalArrest, ButtonTraumaArrest, ButtonHypothermicArrest, ButtonNeonateArrest, ButtonFBOArrest, ButtonROSCArrest, ButtonCroup, ButtonHypoglycemic, ButtonPulmonaryEdema, ButtonIschemia, ButtonCardShock, ButtonAnaphylaxsis, ButtonBroncho, ButtonIV, ButtonCPAP, ButtonSupra, ButtonNausea, ButtonAnalgesia, ButtonOpioid, ButtonElectric, ButtonMinorAbra, ButtonMinorAller, ButtonMuscle, ButtonHeadache, ButtonDialysis, ButtonBack;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below, or findViewById returns null and the
		// setOnClickListener call that follows fails.
		setContentView(R.layout.pcpdirectivespage);
		
		
		//Create Buttons (Declared above)
		ButtonMedicalArrest = (Button) this.findViewById(R.id.buttonMedicalArrest);
        ButtonTraumaArrest = (Button) this.findViewById(R.id.buttonTraumaArrest);
        ButtonHypothermicArrest = (Button) this.findViewById(R.id.buttonHypothermicArrest);
        // Several fields and ids differ in name: this one uses buttonNeoArrest, ButtonIschemia
        // uses buttonAcuteCoronary, ButtonIV uses buttonIVTherapy and ButtonSupra uses
        // buttonSupraglottic, so search by id, not by field name, when editing the layout.
        ButtonNeonateArrest = (Button) this.findViewById(R.id.buttonNeoArrest);
        ButtonFBOArrest = (Button) this.findViewById(R.id.buttonFBOArrest);
       ButtonROSCArrest = (Button) this.findViewById(R.id.buttonROSCArrest);
       ButtonCroup = (Button) this.findViewById(R.id.buttonCroup);
       ButtonHypoglycemic = (Button) this.findViewById(R.id.buttonHypoglycemic);
        ButtonPulmonaryEdema = (Button) this.findViewById(R.id.buttonPulmonaryEdema);
        ButtonCardShock = (Button) this.findViewById(R.id.buttonCardShock);
        ButtonIschemia = (Button) this.findViewById(R.id.buttonAcuteCoronary);
        ButtonAnaphylaxsis =  (Button) this.findViewById(R.id.buttonAnaphylaxsis);
        ButtonBroncho = (Button) this.findViewById(R.id.buttonBroncho);
        ButtonIV = (Button) this.findViewById(R.id.buttonIVTherapy);
        ButtonCPAP = (Button) this.findViewById(R.id.buttonCPAP);
        ButtonSupra = (Button) this.findViewById(R.id.buttonSupraglottic);
        ButtonNausea = (Button) this.findViewById(R.id.buttonNausea);
        ButtonAnalgesia = (Button) this.findViewById(R.id.buttonAnalgesia);
        ButtonOpioid = (Button) this.findViewById(R.id.buttonOpioid);
        ButtonElectric = (Button) this.findViewById(R.id.buttonElectric);
        ButtonMinorAbra = (Button) this.findViewById(R.id.buttonMinorAbra);
        ButtonMinorAller = (Button) this.findViewById(R.id.buttonMinorAller);
        ButtonMuscle = (Button) this.findViewById(R.id.buttonMuscle);
        ButtonHeadache = (Button) this.findViewById(R.id.buttonHeadache);
        ButtonDialysis = (Button) this.findViewById(R.id.buttonDialysis);
        ButtonBack = (Button) this.findViewById(R.id.buttonBack);

        //Makes ButtonX have function OnClickListener
        ButtonMedicalArrest.setOnClickListener(this);
        ButtonTraumaArrest.setOnClickListener(this);
        ButtonHypothermicArrest.setOnClickListener(this);
        ButtonFBOArrest.setOnClickListener(this);
        ButtonNeonateArrest.setOnClickListener(this); 
        ButtonROSCArrest.setOnClickListener(this);
        ButtonCroup.setOnClickListener(this);
        ButtonHypoglycemic.setOnClickListener(this);
        ButtonPulmonaryEdema.setOnClickListener(this);
        ButtonCardShock.setOnClickListener(this);
        ButtonIschemia.setOnClickListener(this);
        ButtonAnaphylaxsis.setOnClickListener(this);
        ButtonBroncho.setOnClickListener(this);
        ButtonIV.setOnClickListener(this);
        ButtonCPAP.setOnClickListener(this);
        ButtonSupra.setOnClickListener(this);
        ButtonNausea.setOnClickListener(this);
        ButtonAnalgesia.setOnClickListener(this);
        ButtonOpioid.setOnClickListener(this);
        ButtonElectric.setOnClickListener(this);
        ButtonMinorAbra.setOnClickListener(this);
        ButtonMinorAller.setOnClickListener(this);
        ButtonMuscle.setOnClickListener(this);
        ButtonHeadache.setOnClickListener(this);
        ButtonDialysis.setOnClickListener(this);
        ButtonBack.setOnClickListener(this);

	}

/**
 * The chain compares by reference and stops at the first match; a view matching no branch falls
 * through without effect. Each started activity is launched without finishing this one, so this
 * screen stays beneath it.
 */
public void onClick(View v) {
		if(v ==  ButtonMedicalArrest) {
			
		Intent intent = new Intent(PCPDirectives.this, PCPMedical.class);
          startActivity(intent); 
			
		}
		else if(v == ButtonTraumaArrest) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPTrauma.class);
	          startActivity(intent); 
				
			}  
		else if(v == ButtonHypothermicArrest) {
			
			// Target classes do not always echo the button names: hypothermic opens PCPHypotherm,
			// pulmonary edema opens PCPPulm, anaphylaxis opens PCPSevereall, electric opens
			// PCPProbe, minor abrasion opens PCPAbrasion and minor allergy opens PCPMinorall.
			Intent intent = new Intent(PCPDirectives.this, PCPHypotherm.class);
	          startActivity(intent);
				
			}  
		
		else if(v == ButtonFBOArrest) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPFbo.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonNeonateArrest) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPNeonate.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonROSCArrest) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPRosc.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonCroup) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPCroup.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonHypoglycemic) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPHypoglycemia.class);
	          startActivity(intent); 
				
			}  
		else if(v == ButtonPulmonaryEdema) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPPulm.class);
	          startActivity(intent); 
				
			}  
		else if(v == ButtonIschemia) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPIschemia.class);
	          startActivity(intent); 
				
			}  
		else if(v == ButtonCardShock) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPCardshock.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonAnaphylaxsis) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPSevereall.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonBroncho) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPBronchoconstriction.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonIV) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPIV.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonCPAP) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPCPAP.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonSupra) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPSupra.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonNausea) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPNausea.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonAnalgesia) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPAnalgesia.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonOpioid) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPOpioid.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonElectric) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPProbe.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonMinorAbra) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPAbrasion.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonMinorAller) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPMinorall.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonMuscle) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPMuscle.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonHeadache) {
			
			Intent intent = new Intent(PCPDirectives.this, PCPHeadache.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonDialysis) {
			
			// PCPDialysis's own back button starts PCPDirectives again with a new intent instead
			// of finishing itself.
			Intent intent = new Intent(PCPDirectives.this, PCPDialysis.class);
	          startActivity(intent); 
				
			}  
		
		else if(v == ButtonBack) {
			
			// Back opens MedicActivity as a new activity rather than finishing this one.
			Intent intent = new Intent(PCPDirectives.this, MedicActivity.class);
	          startActivity(intent);
				
			}  
		

	}
	//Options Menu
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// This screen and PCPDialysis inflate the same menu resource, so an item added to it
			// must be handled in both onOptionsItemSelected methods or it falls through to the
			// superclass.
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu, menu);
			return true;
		}

		/**
		 * Returning true marks the item as handled; unknown ids go to the superclass default.
		 */
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.Main:
				// Main reaches MedicActivity, the same target as the back button.
				Intent Main = new Intent(PCPDirectives.this, MedicActivity.class);
				PCPDirectives.this.startActivity(Main);
				return true;
			case R.id.Disclaimer:
				// The dialog is built fresh on every selection from the shared dialog layout; its
				// second button is hidden, and the first, relabelled OK, closes it, as does the
				// back key, which setCancelable(true) allows.
				final Dialog dialog1 = new Dialog(PCPDirectives.this);
			    dialog1.setContentView(R.layout.dialog);
			    dialog1.setCancelable(true);
			    dialog1.setTitle("Disclaimer");
			    TextView text1 = (TextView) dialog1.findViewById(R.id.TextViewDialogTitle);
			    text1.setText(R.string.disclaimer);
			    Button button1 = (Button) dialog1.findViewById(R.id.button1);
			    button1.setText(R.string.ok);
			    Button button2 = (Button) dialog1.findViewById(R.id.button2);
			    button2.setVisibility(View.GONE);

			    // dialog1 is declared final so the anonymous listener can refer to it.
			    button1.setOnClickListener(new OnClickListener() {
			    		public void onClick(View v) {
			    		dialog1.dismiss();
			    }
			    });
			    dialog1.show();
				return true;
			case R.id.About:
				// About follows the same construction as Disclaimer and differs only in its title
				// and text resource.
				final Dialog dialog2 = new Dialog(PCPDirectives.this);
			    dialog2.setContentView(R.layout.dialog);
			    dialog2.setCancelable(true);
			    dialog2.setTitle("About");
			    TextView text2 = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			    text2.setText(R.string.about);
			    Button button12 = (Button) dialog2.findViewById(R.id.button1);
			    button12.setText(R.string.ok);
			    Button button22 = (Button) dialog2.findViewById(R.id.button2);
			    button22.setVisibility(View.GONE);

			    button12.setOnClickListener(new OnClickListener() {
			    		public void onClick(View v) {
			    		dialog2.dismiss();
			    }
			    });
			    dialog2.show();
				return true;
			default:
				return super.onOptionsItemSelected(item);
			}
		}
}
