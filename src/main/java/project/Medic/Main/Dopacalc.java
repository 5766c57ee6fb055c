/*
 * A calculator screen that takes a patient mass and an infusion rate, reads a concentration from a
 * spinner, and shows mass × rate ÷ concentration × 60. A Calculate click clears the row
 * highlights, checks that mass is non-empty and hands off to showResult. showResult checks that
 * mass is positive and rate is non-empty before calling showResult2, which checks that rate is
 * positive and computes. Each failed check shows a toast and paints the row of the offending input
 * red. The Cardiac and Pulm buttons are hidden, and the options menu matches the other screens.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Dopacalc extends Activity implements OnClickListener{
    EditText FirstValue;
    EditText SecondValue;
    Button ButtonCalculate;
    Button ButtonBack;
    Button ButtonCardiac;
    Button ButtonPulm;
    TextView Result;
    TextView Result2;
    TextView Result3;
    /**
     * Row backgrounds used as error markers: Layout2 turns red for mass problems, Layout3 for rate
     * problems, and Layout1 is only ever set transparent.
     */
    LinearLayout Layout1;
    LinearLayout Layout2;
    LinearLayout Layout3;
    Spinner spinner1;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dopaminecalc);
        ButtonCardiac = (Button) findViewById(R.id.buttonCardiac);
        ButtonPulm = (Button) findViewById(R.id.buttonPulm);
        ButtonBack = (Button) findViewById(R.id.buttonBack);
        ButtonCalculate = (Button) findViewById(R.id.buttonCalculate);
        FirstValue = (EditText) findViewById(R.id.MassInput);
        SecondValue = (EditText) findViewById(R.id.RateInput);
        Layout1 = (LinearLayout) findViewById(R.id.layout1);
        Layout2 = (LinearLayout) findViewById(R.id.layout2);
        Layout3 = (LinearLayout) findViewById(R.id.layout3);
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        
        ButtonBack.setOnClickListener(this);
        ButtonCalculate.setOnClickListener(this);
        Result = (TextView) findViewById(R.id.TextViewDopaCalcResult1);
        Result2 = (TextView) findViewById(R.id.TextViewDopaCalcResult2);
        Result3 = (TextView) findViewById(R.id.TextViewDopaCalcResult3);
        // These two layout buttons are hidden and never given a listener, so onClick only ever
        // sees Back and Calculate.
        ButtonCardiac.setVisibility(View.GONE);
        ButtonPulm.setVisibility(View.GONE);
    }
	@Override
 	public void onClick(View target) {
		if (target == ButtonBack) {
			Intent myIntent= new Intent (this,Tools.class);
			startActivity (myIntent);
		}
		else if (target == ButtonCalculate) {
      		// All highlights are cleared first so a mark from an earlier failed attempt does not
      		// linger past this check.
      		Layout1.setBackgroundColor(Color.TRANSPARENT);
      		Layout2.setBackgroundColor(Color.TRANSPARENT);
      		Layout3.setBackgroundColor(Color.TRANSPARENT);
      		// Only emptiness is checked here; whether the text is a positive number is decided in
      		// showResult.
      		int len = FirstValue.length();
    		if(len <= 0) {
    			Toast msg = Toast.makeText(Dopacalc.this, "You must input the weight of the patient", Toast.LENGTH_LONG);
    			msg.show();
    			Layout1.setBackgroundColor(Color.TRANSPARENT);
    			Layout2.setBackgroundColor(Color.RED);
    			Layout3.setBackgroundColor(Color.TRANSPARENT);
    		}
    		else {
    			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    			imm.hideSoftInputFromWindow(ButtonCalculate.getWindowToken(), 0);
    			Editable first = FirstValue.getText();
    			showResult(first);
    		}
       		
		}
	}
	/**
	 * Second stage of validation; it reads the rate field itself instead of taking it as a
	 * parameter.
	 */
	void showResult(Editable first) {
		// A negative mass, or text that is not a complete number such as a lone ".", also fails
		// this test and gets the same "cannot be 0" message.
		double value;
		try {
			value = Double.parseDouble(first.toString());
		} catch (NumberFormatException e) {
			value = 0;
		}
		if(value > 0) {
			int len2 = SecondValue.length();
			// An empty rate stops here with Layout3 marked; a rate that is present but not
			// positive is caught in showResult2.
			if(len2 <= 0) {
				Toast msg = Toast.makeText(Dopacalc.this, "You must input the infusion rate", Toast.LENGTH_LONG);
    			msg.show();
    			Layout1.setBackgroundColor(Color.TRANSPARENT);
    			Layout2.setBackgroundColor(Color.TRANSPARENT);
    			Layout3.setBackgroundColor(Color.RED);
			}
			else {
				Editable second = SecondValue.getText();
				showResult2(second);
			}
		}
		else {
			Toast msg = Toast.makeText(Dopacalc.this, "Patient mass cannot be 0 kg", Toast.LENGTH_LONG);
			msg.show();
			Layout1.setBackgroundColor(Color.TRANSPARENT);
			Layout2.setBackgroundColor(Color.RED);
			Layout3.setBackgroundColor(Color.TRANSPARENT);
		}
	}
	/**
	 * Final stage. Example: with mass 70, rate 5 and a spinner choice of 1600, mcgmin = 350, 350 /
	 * 1600 = 0.21875, and times 60 gives 13.125, shown as is.
	 */
	void showResult2(Editable second) {
		double value;
		try {
			value = Double.parseDouble(second.toString());
		} catch (NumberFormatException e) {
			value = 0;
		}
		if(value > 0) {
			Layout1.setBackgroundColor(Color.TRANSPARENT);
			Layout2.setBackgroundColor(Color.TRANSPARENT);
			Layout3.setBackgroundColor(Color.TRANSPARENT);
			// The mass and rate parses cannot fail here, because both texts already parsed to
			// positive values on the way in; the spinner entry must itself be numeric text, since
			// its parse has no guard.
			double mass = Double.parseDouble(FirstValue.getText().toString());
			double rate = Double.parseDouble(SecondValue.getText().toString());
			double concentration = Double.parseDouble(spinner1.getSelectedItem().toString());
			double mcgmin = mass*rate;
			double drip = (mcgmin/concentration)*60;
			// The full double is shown with no rounding and no unit suffix.
			Result.setText(String.valueOf(drip));
		}
		else {
			Toast msg = Toast.makeText(Dopacalc.this, "Infusion rate cannot be 0", Toast.LENGTH_LONG);
			msg.show();
			Layout1.setBackgroundColor(Color.TRANSPARENT);
			Layout2.setBackgroundColor(Color.TRANSPARENT);
			Layout3.setBackgroundColor(Color.RED);
		}
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
    }
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
		boolean result;
        // The handled items return true directly; other ids go to the superclass.
        switch (item.getItemId()) {
        case R.id.Main:
        	Intent myIntent= new Intent (this,MedicActivity.class);
			startActivity (myIntent);
			return(true);
        case R.id.Disclaimer:
			final Dialog dialog = new Dialog(Dopacalc.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true);
			dialog.setTitle("Disclaimer");
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.disclaimer);
			
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			button1.setText(R.string.ok);
			// The shared dialog's second button is hidden, so OK alone remains and dismisses it.
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			button2.setVisibility(View.GONE);
			
			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
        	return(true);
        case R.id.About:
        	final Dialog dialog2= new Dialog(Dopacalc.this);
			dialog2.setContentView(R.layout.dialog);
			dialog2.setCancelable(true);
			dialog2.setTitle("About");
			TextView text2 = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			text2.setText(R.string.about);
			
			Button button = (Button) dialog2.findViewById(R.id.button1);
			button.setText(R.string.ok);
			Button button23 = (Button) dialog2.findViewById(R.id.button2);
			button23.setVisibility(View.GONE);
			
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});
			dialog2.show();
        	return(true);
        default:
        	result = super.onOptionsItemSelected(item);
        }
		return(result);   
    }
}
