/*
 * A menu screen whose four topic buttons each open their own screen and whose back button opens
 * the main screen. onCreate binds the five buttons and registers this activity as the listener of
 * each. onClick picks the target by comparing the clicked view with the stored fields. The options
 * menu works as on the other screens: Main opens the main screen, while Disclaimer and About show
 * the shared dialog with one OK button.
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

public class Bypass extends Activity implements OnClickListener{
    Button ButtonStroke;
    Button ButtonSTEMI;
    Button ButtonBack;
    Button ButtonFTT;
    Button ButtonRenal;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bypasspage);
        ButtonStroke = (Button) findViewById(R.id.buttonStroke);
        ButtonSTEMI = (Button) findViewById(R.id.buttonSTEMI);
        ButtonBack = (Button) findViewById(R.id.buttonBack);
        ButtonFTT = (Button) findViewById(R.id.buttonFTT);
        ButtonRenal = (Button) findViewById(R.id.buttonRenal);
        ButtonStroke.setOnClickListener(this);
        ButtonSTEMI.setOnClickListener(this);
        ButtonBack.setOnClickListener(this);
        ButtonFTT.setOnClickListener(this);
        ButtonRenal.setOnClickListener(this);
        // The label is set here to match its action in onClick, which opens MedicActivity.
        ButtonBack.setText(R.string.MenuMain);
    }
	@Override
    public void  onClick(View target) {
		// Each branch starts a new screen without finishing this one; a view that matches no field
		// does nothing.
		if (target == ButtonStroke) {
			Intent myIntent= new Intent (this,StrokeBypass.class);
			startActivity (myIntent);
		}
		else if (target == ButtonSTEMI) {
			Intent myIntent= new Intent (this,STEMI.class);
			startActivity (myIntent);
		}
		else if (target == ButtonBack) {
			Intent myIntent= new Intent (this,MedicActivity.class);
			startActivity (myIntent);
		}
		else if (target == ButtonFTT) {
			Intent myIntent= new Intent (this,FTT.class);
			startActivity (myIntent);
		}
		else if (target == ButtonRenal) {
			Intent myIntent= new Intent (this,Renal.class);
			startActivity (myIntent);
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
        // The three handled items return true directly; only the default case leaves the decision
        // to the superclass.
        switch (item.getItemId()) {
        case R.id.Main:
        	Intent myIntent= new Intent (this,MedicActivity.class);
			startActivity (myIntent);
			return(true);
        case R.id.Disclaimer:
			final Dialog dialog = new Dialog(Bypass.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true);
			dialog.setTitle("Disclaimer");
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.disclaimer);
			
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			button1.setText(R.string.ok);
			// The second button of the shared layout is hidden, so the dialog offers a single OK
			// button that dismisses it.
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
        	// About uses the same setup with a different title and text.
        	final Dialog dialog2= new Dialog(Bypass.this);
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
