/*
 * Converts a weight typed into one field between kilograms and pounds, using a factor of 2.2.
 * onClick first rejects an empty field with a toast, then hides the soft keyboard. It passes the
 * field's text to showResult1 (kg to lb) or showResult2 (lb to kg), which parse it, round up to
 * one decimal and write the figure with its unit into the result view. The back button and the
 * options menu start other activities or show one-button dialogs, matching the tools screen.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class WeightCalc extends Activity implements OnClickListener{
	
	
	/**
	 * Looked up in onCreate; onClick tells the buttons apart by reference and the result methods
	 * write to Result, so all must be set before any click is handled.
	 */
	Button 	ButtonKgLb,ButtonLbKg, ButtonBack;
	EditText FirstValue;
	TextView Result;
	
	public void onCreate(Bundle savedInstanceState) { 
		
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.weightcalc);


	    
	    ButtonBack= (Button) findViewById(R.id.buttonBack);
	    ButtonKgLb= (Button) findViewById(R.id.buttonkglb);
		ButtonLbKg= (Button) findViewById(R.id.buttonlbkg);
		FirstValue = (EditText) findViewById(R.id.WeightInput);
		ButtonBack.setOnClickListener(this);
		ButtonKgLb.setOnClickListener(this);
		ButtonLbKg.setOnClickListener(this);
		Result = (TextView) findViewById(R.id.TextViewWeightResult);


	}
	
	public void onClick(View target){	
		if (target == ButtonBack){
			Intent intent = new Intent(this, Tools.class);
			startActivity(intent);
		} else if (target == ButtonKgLb){
			// EditText.length() counts characters, so only an empty field is caught here.
			// Whitespace or other non-numeric text passes this check and is refused later, when
			// Double.parseDouble throws in the result method.
			int len1 = FirstValue.length();
			if (len1 <= 0) {
			Toast msg = Toast.makeText(WeightCalc.this,
			                            "You must input an initial value to convert",
			                            Toast.LENGTH_LONG);
			msg.show();
			return;
			} else {
			// hideSoftInputFromWindow needs a window token; the pressed button's token works
			// because it belongs to the same window as the input field.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ButtonKgLb.getWindowToken(), 0);
			showResult1(FirstValue.getText());
			
			}
		} else if (target == ButtonLbKg){
			// Same check as the kg-to-lb branch; here the toast is the last statement on that
			// path, so no return is needed.
			int len1 = FirstValue.length();
			if (len1 <= 0) {
			Toast msg = Toast.makeText(WeightCalc.this,
			                            "You must input an initial value to convert",
			                            Toast.LENGTH_LONG);
			msg.show();
			} else {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(ButtonLbKg.getWindowToken(), 0);
			showResult2(FirstValue.getText());
			
			};
	}
	}
	
	// kg to lb (factor 2.2), rounded up to one decimal
	private void showResult1(Editable first) {

		 double number = 0;
		 // Multiplying by 22 gives ten times the pound value, so the ceil below rounds up to 0.1
		 // lb. For example, 70.25 kg gives 1545.5, ceil 1546, shown as 154.6 Lbs.
		 // Text that is not a complete number, such as a lone "." or "-", is refused like an
		 // empty field.
		 try {
			 number = Double.parseDouble(first.toString())*22;
		 } catch (NumberFormatException e) {
			 Toast.makeText(WeightCalc.this, "You must input an initial value to convert",
			                Toast.LENGTH_LONG).show();
			 return;
		 }
		 // Math.ceil rounds toward positive infinity, so a negative entry moves toward zero:
		 // -70.25 kg gives -1545.5, ceil -1545, shown as -154.5 Lbs.
		 double number2 = Math.ceil(number);
		 double number3 = number2/10;
		 // String.valueOf always prints a decimal part, so 10 kg gives 220, which is shown as 22.0
		 // Lbs. At ten million and above it switches to E notation, such as 1.0E7 Lbs.
		 Result.setText(String.valueOf(number3) + " Lbs"); 
		
	}
	
	// lb to kg (factor 2.2), rounded up to one decimal
	private void showResult2(Editable first) {

		 double number = 0;
		 // Dividing by 22 and scaling by 100 gives ten times the kilogram value, i.e. x / 2.2 ×
		 // 10. For example, 100 lb gives 454.54..., ceil 455, shown as 45.5 Kgs.
		 // Text that is not a complete number, such as a lone "." or "-", is refused like an
		 // empty field.
		 try {
			 number = Double.parseDouble(first.toString())/22*100;
		 } catch (NumberFormatException e) {
			 Toast.makeText(WeightCalc.this, "You must input an initial value to convert",
			                Toast.LENGTH_LONG).show();
			 return;
		 }
		 // Any fraction left by the division rounds up. 22 lb gives exactly 100 and is shown as
		 // 10.0 Kgs, but 23 lb gives 104.54..., ceil 105, shown as 10.5 Kgs.
		 double number2 = Math.ceil(number);
		 double number3 = number2/10;
		 Result.setText(String.valueOf(number3) + " Kgs"); 
		
	}
	
	/**
	 * Uses the same menu resource as Tools, so the items and their handling below match that
	 * screen.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Main opens MedicActivity directly, without passing through Tools; the two dialog cases
	    // build a fresh Dialog on each selection.
	    switch (item.getItemId()) {
		    case R.id.Main:
		    Intent intent = new Intent(this, MedicActivity.class);
		    startActivity(intent);
		    return true;
		    
		    case R.id.Disclaimer:
			    final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.dialog);
			    dialog.setCancelable(true);
			    dialog.setTitle("Disclaimer");
			    TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			    text.setText(R.string.disclaimer);
			    Button Button1 = (Button) dialog.findViewById(R.id.button1);
			    Button1.setText(R.string.ok);
			    Button Button2 = (Button) dialog.findViewById(R.id.button2);
			    // Hidden with GONE so the shared layout shows only the OK button, whose listener
			    // dismisses the dialog.
			    Button2.setVisibility(View.GONE);
			    Button1.setOnClickListener(new OnClickListener() {
			    @Override public void onClick(View v) {
			    			dialog.dismiss();
			    				   }});
			    dialog.show();
			    return true;
	
		    case R.id.About:
			    final Dialog About = new Dialog(this);
			    About.setContentView(R.layout.dialog);
			    About.setCancelable(true);
			    About.setTitle("About");
			    TextView DialogInformativeText = (TextView) About.findViewById(R.id.TextViewDialogTitle);
			    DialogInformativeText.setText(R.string.about);
			    Button Button3 = (Button) About.findViewById(R.id.button1);
			    Button3.setText(R.string.ok);
			    Button Button4 = (Button) About.findViewById(R.id.button2);
			    Button4.setVisibility(View.GONE);
			    Button3.setOnClickListener(new OnClickListener() {
			    @Override public void onClick(View v) {
			    			About.dismiss();
			    				   }});
			    	About.show();
			    return true;
	    }
	    
	    return super.onOptionsItemSelected(item);
	}

	
}
