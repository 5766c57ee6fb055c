/*
 * Home screen: a set of buttons, each starting another screen, an Update button that shows notes
 * in a dialog, and the shared options menu. onCreate registers this activity as click listener on
 * every button, and onClick picks the action by comparing the clicked view to each field. Dialogs
 * here and in the menu all reuse one dialog layout, with its second button removed and OK
 * dismissing it.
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

public class MedicActivity extends Activity implements OnClickListener{
	
	Button ButtonBypass;
	Button ButtonACP;
	Button ButtonPCP;
	Button ButtonOptions;
	Button ButtonChat;
	Button ButtonTools;
	Button ButtonUpdate;
	protected static final String PREFS_NAME = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ButtonACP=(Button)findViewById(R.id.buttonACP);
        ButtonBypass=(Button)findViewById(R.id.buttonBypass);
        ButtonPCP=(Button)findViewById(R.id.buttonPCP);
        ButtonOptions=(Button)findViewById(R.id.buttonOptions);
        ButtonChat=(Button)findViewById(R.id.buttonChat);
        ButtonTools=(Button)findViewById(R.id.buttonTools);
        ButtonUpdate=(Button)findViewById(R.id.buttonUpdate);
        ButtonACP.setOnClickListener(this);
        ButtonBypass.setOnClickListener(this);
        ButtonPCP.setOnClickListener(this);
        ButtonOptions.setOnClickListener(this);
        ButtonTools.setOnClickListener(this);
        ButtonUpdate.setOnClickListener(this);
        ButtonChat.setOnClickListener(this);
        // Options starts hidden and nothing in this class shows it again, so its onClick branch
        // runs only if the button is made visible.
        ButtonOptions.setVisibility(View.GONE);
	}
	
	/**
	 * Each branch starts a new screen on top of this one; this activity is not finished, so it
	 * stays in the back stack.
	 */
	public void onClick(View target) {
	    if(target==this.ButtonBypass){
			startActivity(new Intent(MedicActivity.this, Bypass.class));
	    }else if(target==this.ButtonACP){
			startActivity(new Intent(MedicActivity.this, ACPDirectives.class));
	    }else if(target==this.ButtonPCP){
			startActivity(new Intent(MedicActivity.this, PCPDirectives.class));
	    }else if(target==this.ButtonOptions){
			startActivity(new Intent(MedicActivity.this, Option.class));
	    }else if(target==this.ButtonChat){
			startActivity(new Intent(MedicActivity.this, BluetoothChat.class));
	    }else if(target==this.ButtonTools){
			startActivity(new Intent(MedicActivity.this, Tools.class));
	    }else if(target==this.ButtonUpdate){
		    	// Update notes go into the shared dialog's title text; final lets the OK listener
		    	// capture the dialog it dismisses.
		    	final Dialog dialog = new Dialog(this);
		    	dialog.setContentView(R.layout.dialog);
		    	dialog.setCancelable(true);
		    	dialog.setTitle("Update Notes");
		    	TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
		    	text.setText(R.string.update);	
		    	Button ok = (Button)dialog.findViewById(R.id.button1);
		    	ok.setText(R.string.ok);
		    	Button dontshow = (Button)dialog.findViewById(R.id.button2);
		    	dontshow.setVisibility(View.GONE);
			    ok.setOnClickListener(new OnClickListener() {
				   public void onClick(View v) {
					   dialog.dismiss();
				   } 
			    });
			   dialog.show();
		  }
	}
	/** Handle Menu **/
	 public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	  }
  	/**
  	 * Main starts this same activity again; Disclaimer and About show the shared dialog with their
  	 * own title and text. Other ids go to the superclass.
  	 */
  	public boolean onOptionsItemSelected(MenuItem item) {
		    switch (item.getItemId()) {
		    case R.id.Main:
		      startActivity(new Intent(MedicActivity.this, MedicActivity.class));
		      return true;
		    case R.id.Disclaimer:
				final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.dialog);
			    // setCancelable(true) lets the back key close the dialog as well as OK.
			    dialog.setCancelable(true);
			    dialog.setTitle("Disclaimer");
			    TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			    text.setText(R.string.disclaimer);
			    Button ok = (Button)dialog.findViewById(R.id.button1);
			    ok.setText(R.string.ok);
			    Button dontshow = (Button)dialog.findViewById(R.id.button2);
			    dontshow.setVisibility(View.GONE);
			    ok.setOnClickListener(new OnClickListener() {
				   public void onClick(View v) {
					   dialog.dismiss();
				   } 
			    });
			    dialog.show();
				break;
		    case R.id.About:
				final Dialog dialog2 = new Dialog(this);
			    dialog2.setContentView(R.layout.dialog);
			    dialog2.setCancelable(true);
			    dialog2.setTitle("About");
			    TextView about = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			    about.setText(R.string.about);
			    Button okb = (Button)dialog2.findViewById(R.id.button1);
			    okb.setText(R.string.ok);
			    Button dontshowb = (Button)dialog2.findViewById(R.id.button2);
			    dontshowb.setVisibility(View.GONE);
			    okb.setOnClickListener(new OnClickListener() {
				   public void onClick(View v) {
					   dialog2.dismiss();
				   } 
			    });
			    dialog2.show();
				break;
		    default:
		      return super.onOptionsItemSelected(item);
		    }
		    // Disclaimer and About reach here after showing their dialog, marking the item
		    // handled.
		    return true;
		  }
}
