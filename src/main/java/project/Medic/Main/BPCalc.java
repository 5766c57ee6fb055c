/*
 * A screen that takes one blood pressure reading, derives a value from it and shows it with an
 * mmHg suffix, and offers two dialogs that each open one of two further screens. onCreate wires
 * four buttons to onClick, which picks the action by comparing the clicked view with the stored
 * fields. Calculate checks for empty input, hides the keyboard and hands the text to showResult.
 * The options menu goes to the main screen or shows a Disclaimer or About dialog.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

public class BPCalc extends Activity implements OnClickListener{
    EditText FirstValue;
    Button ButtonCalculate;
    Button ButtonBack;
    /**
     * Output line for showResult; it is written only on Calculate, so an empty input leaves its
     * old text in place.
     */
    TextView Result;
    Button ButtonCardiac;
    Button ButtonPulm;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpcalc);
        ButtonPulm = (Button) findViewById(R.id.buttonPulm);
        ButtonBack = (Button) findViewById(R.id.buttonBack);
        ButtonCalculate = (Button) findViewById(R.id.buttonCalculate);
        ButtonCardiac = (Button) findViewById(R.id.buttonCardiac);
        FirstValue = (EditText) findViewById(R.id.BPInput);
        
        ButtonPulm.setOnClickListener(this);
        ButtonBack.setOnClickListener(this);
        ButtonCalculate.setOnClickListener(this);
        ButtonCardiac.setOnClickListener(this);
        Result = (TextView) findViewById(R.id.TextViewBPCalcResult);
    }
	@Override
 	public void onClick(View target) {
		// Dispatch is by identity against the button fields, so a view not held in one of them is
		// ignored.
		if (target == ButtonBack) {
			// This screen is not finished here; Tools is started on top of it.
			Intent myIntent= new Intent (this,Tools.class);
			startActivity (myIntent);
		}
		else if (target == ButtonCalculate) {
      		// length() counts characters, so any non-empty text, even text that will not parse,
      		// passes on to showResult.
      		int len = FirstValue.length();
    		if(len <= 0) {
    			Toast msg = Toast.makeText(BPCalc.this, "You must input an Initial Blood Pressure", Toast.LENGTH_LONG);
    			msg.show();
    		}
    		else {
    			// Hides the soft keyboard through the Calculate button's window token before the
    			// result is shown.
    			InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
    			imm.hideSoftInputFromWindow(ButtonCalculate.getWindowToken(), 0);
    			Editable first = FirstValue.getText();
    			showResult(first);
    		}
       		
		}
		else if (target == ButtonCardiac) {
			// The shared dialog layout is reused: its title text is replaced and both buttons are
			// relabelled, each launching its own screen through the clicked button's context.
			final Dialog dialog= new Dialog(BPCalc.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true);
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.CardiacIschemia);
			
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			button1.setText(R.string.PCP);
			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				     Intent myIntent = new Intent(v.getContext(), PCPIschemia.class);
				     v.getContext().startActivity(myIntent);
				}
			});
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			button2.setText(R.string.ACP);
			button2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				     Intent myIntent = new Intent(v.getContext(), ACPIschemia.class);
				     v.getContext().startActivity(myIntent);
				}
			});
			dialog.show();
		}
		else if (target == ButtonPulm) {
			// Same pattern as the cardiac dialog, with the pulmonary title and two other target
			// screens.
			final Dialog dialog= new Dialog(BPCalc.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true);
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.pulmedema);
			
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			button1.setText(R.string.PCP);
			button1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				     Intent myIntent = new Intent(v.getContext(), PCPPulm.class);
				     v.getContext().startActivity(myIntent);
				}
			});
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			button2.setText(R.string.ACP);
			button2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				     Intent myIntent = new Intent(v.getContext(), ACPPulm.class);
				     v.getContext().startActivity(myIntent);
				}
			});
			dialog.show();
		}
	}
	/**
	 * Scales the reading by (1000 - 333) / 1000 and rounds up, with a floor of 100. Example: 200
	 * gives num2 = 66.6 and result3 = 133.4, shown as "134.0mmHg"; 120 gives 80.04, rounded up to
	 * 81, which the first branch raises to "100.0mmHg".
	 */
	private void showResult(Editable first) {
		// Text that is not a complete number, such as a lone "." or "-", counts as 0.
		double num1;
		try {
			num1 = Double.parseDouble(first.toString());
		} catch (NumberFormatException e) {
			num1 = 0;
		}
		double num2 = 333*num1/1000;
		// Multiplying and then dividing by 100 leaves the value unchanged up to floating-point
		// rounding; the only rounding to a whole number is the ceil below.
		double result3 = (num1-num2)*100/100;
		double resultfinal = Math.ceil(result3);
		// Any positive result under 100 is shown as 100, so every positive input below 150
		// displays "100.0mmHg".
		if(resultfinal < 100 && resultfinal > 0) {
			Result.setText("100.0mmHg");
		}
		else if(resultfinal == 0) {
			Toast msg = Toast.makeText(BPCalc.this, "Systolic blood pressure must be greater than 0", Toast.LENGTH_LONG);
			msg.show();
			Result.setText("");
		}
		else {
			Result.setText(String.valueOf(resultfinal) + "mmHg");
		}
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
    }
	/**
	 * Main, Disclaimer and About return true directly; only the default case fills result from the
	 * superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
		boolean result;
        switch (item.getItemId()) {
        case R.id.Main:
        	Intent myIntent= new Intent (this,MedicActivity.class);
			startActivity (myIntent);
			return(true);
        case R.id.Disclaimer:
			final Dialog dialog = new Dialog(BPCalc.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true);
			dialog.setTitle("Disclaimer");
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.disclaimer);
			
			// The shared layout has two buttons; the second is hidden below, so a single OK button
			// remains and it dismisses the dialog.
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			button1.setText(R.string.ok);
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
        	// About repeats the Disclaimer setup with its own title and text.
        	final Dialog dialog2= new Dialog(BPCalc.this);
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
