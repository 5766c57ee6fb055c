/*
 * Serves as a menu screen. onCreate inflates the tools layout, looks up ten buttons and makes this
 * activity the click listener of each, so every tap arrives in onClick. onClick finds the pressed
 * button by reference and starts the matching activity with an explicit intent. The options menu
 * comes from the shared R.menu.menu resource; its items either start MedicActivity or build a
 * one-button dialog from R.layout.dialog showing the disclaimer or about text.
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

public class Tools extends Activity implements OnClickListener {
	
	/**
	 * Set once in onCreate from the tools layout and compared by reference in onClick, so each
	 * must be the same view object the listener was registered on.
	 */
	Button	ButtonDopamine,ButtonBack,ButtonBPCalc,ButtonRVI,ButtonLBBB,ButtonPedChart,ButtonWeight,ButtonDrip,ButtonLVH,ButtonPericarditis;

	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tools);
		
		ButtonBack= (Button) findViewById(R.id.buttonBack);
		ButtonBPCalc= (Button) findViewById(R.id.buttonBPCalc);
		ButtonRVI= (Button) findViewById(R.id.buttonRVI);
		ButtonLBBB= (Button) findViewById(R.id.buttonLBBB);
		ButtonPedChart= (Button) findViewById(R.id.buttonPedChart);
		ButtonWeight= (Button) findViewById(R.id.buttonWeight);
		ButtonDrip= (Button) findViewById(R.id.buttonDrip);
		ButtonDopamine= (Button) findViewById(R.id.buttonDopamine);
		ButtonLVH= (Button) findViewById(R.id.buttonLVH);
		ButtonPericarditis= (Button) findViewById(R.id.buttonPericarditis);
																				
		
		// Registering this activity on every button routes all ten through the single onClick
		// below; a button left out here would never start its screen.
		ButtonBack.setOnClickListener(this);
		ButtonBPCalc.setOnClickListener(this);
		ButtonRVI.setOnClickListener(this);
		ButtonLBBB.setOnClickListener(this);
		ButtonPedChart.setOnClickListener(this);
		ButtonWeight.setOnClickListener(this);
		ButtonDrip.setOnClickListener(this);
		ButtonDopamine.setOnClickListener(this);
		ButtonLVH.setOnClickListener(this);
		ButtonPericarditis.setOnClickListener(this);
		

	}
/**
 * Checks the clicked view against each field in turn with ==; a view that matches none falls
 * through and nothing happens. Back starts MedicActivity with a new intent instead of finishing
 * this activity.
 */
public void onClick(View target){
	if (target == ButtonBack){
	    Intent intent = new Intent(this, MedicActivity.class);
	    startActivity(intent);
	} else if (target == ButtonBPCalc){
	    Intent intent = new Intent(this, BPCalc.class);
	    startActivity(intent);
	} else if (target == ButtonRVI)	{
	    Intent intent = new Intent(this, RVI.class);
	    startActivity(intent);
	} else if (target == ButtonLBBB) {
	    Intent intent = new Intent(this, LBBB.class);
	    startActivity(intent);
	} else if (target == ButtonPedChart){
	    Intent intent = new Intent(this, Pedvalues.class);
	    startActivity(intent);
	} else if (target == ButtonWeight) {
	    Intent intent = new Intent(this, WeightCalc.class);
	    startActivity(intent);
	} else if (target == ButtonDrip){
	    Intent intent = new Intent(this,Timer.class);
	    startActivity(intent);
	} else if (target == ButtonDopamine){
	    Intent intent = new Intent(this,Dopacalc.class);
	    startActivity(intent);
	} else if (target == ButtonLVH){
	    Intent intent = new Intent(this, LVH.class);
	    startActivity(intent);
	} else if (target == ButtonPericarditis){
	    Intent intent = new Intent(this, Pericarditis.class);
	    startActivity(intent);
	}
	   
}
	/**
	 * Returning true makes the inflated menu appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Each handled item returns true to mark the selection as consumed; ids not listed here
	    // reach the superclass at the end.
	    switch (item.getItemId()) {
		    case R.id.Main:
		    Intent intent = new Intent(this, MedicActivity.class);
		    startActivity(intent);
		    return true;
		    
		    case R.id.Disclaimer:
			    // A new Dialog is built on each selection; setCancelable(true) lets it close with
			    // the back key as well as with the OK button.
			    final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.dialog);
			    dialog.setCancelable(true);
			    dialog.setTitle("Disclaimer");
			    TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			    text.setText(R.string.disclaimer);
			    Button Button1 = (Button) dialog.findViewById(R.id.button1);
			    Button1.setText(R.string.ok);
			    Button Button2 = (Button) dialog.findViewById(R.id.button2);
			    // GONE rather than INVISIBLE, so the unused second button of the shared dialog
			    // layout takes no room and only OK remains.
			    Button2.setVisibility(View.GONE);
			    Button1.setOnClickListener(new OnClickListener() {
			    @Override public void onClick(View v) {
			    			dialog.dismiss();
			    				   }});
			    dialog.show();
			    return true;
	
		    case R.id.About:
			    // Built the same way as the disclaimer dialog, with the about string in place of
			    // the disclaimer text.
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
