/*
 * Shows a three-page sequence of text and matching diagrams, stepped through with Left and Right
 * buttons, with links back to Tools, a Cardiac Ischemia dialog leading to the PCP or ACP screens,
 * and a shared options menu. The five screen buttons all report to the single onClick, which tells
 * them apart by comparing the clicked view with the fields filled in onCreate, so onCreate must
 * run before any click is handled. The only state is the page counter and the hide flag. onClick
 * changes page first and then calls scrollControl, which reads it to redraw the counter, text,
 * diagram and arrow states.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class RVI extends Activity implements OnClickListener {

	Button ButtonBack;
	Button ButtonCardiac;
	Button ButtonLeft;
	Button ButtonRight;
	ImageView Diagram;
	TextView Alpha;
	TextView Beta;
	Button ButtonMin;
	ImageView view;

	/**
	 * Current page. Only the values 1 to 3 have a branch in scrollControl. It starts at 1 to match
	 * the first diagram set in onCreate, and Left and Right move it by one before each redraw.
	 */
	int page=1;

	/**
	 * Hide toggle for ButtonMin: 0 while the navigation buttons are shown, 1 while they are
	 * hidden. Each press flips it.
	 */
	int min=0;
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rvi);
		
		ButtonBack = (Button) findViewById(R.id.buttonBack);
		ButtonCardiac = (Button) findViewById(R.id.buttonCardiac);
		ButtonLeft = (Button) findViewById(R.id.buttonLeft);
		ButtonRight = (Button) findViewById(R.id.buttonRight);
		Diagram = (ImageView) findViewById(R.id.imageViewRVI);
		Alpha = (TextView) findViewById(R.id.TextViewCounterAlpha);
		Beta = (TextView) findViewById(R.id.TextViewRVIText);
		ButtonMin = (Button) findViewById(R.id.buttonHide);

		ButtonBack.setOnClickListener(this);
		ButtonCardiac.setOnClickListener(this);
		ButtonLeft.setOnClickListener(this);
		ButtonRight.setOnClickListener(this);
		ButtonMin.setOnClickListener(this);
		// Only the first diagram is set here. The counter, text and arrow enabled states stay as
		// the layout defines them until the first Left or Right press calls scrollControl.
		Diagram.setImageResource(R.drawable.tlead);
		
	}
	
	public void onClick(View clicked){
		// Buttons are matched by object identity, which works because each field holds the exact
		// view registered with this listener.
		if(clicked == ButtonBack){
			Intent myIntent = new Intent(this, Tools.class);
			startActivity(myIntent);
		}
		else if (clicked == ButtonMin)
		{
			// View.GONE also frees the layout space. ButtonMin itself stays visible so the controls
			// can be restored.
			if(min==0)
			{
				ButtonBack.setVisibility(View.GONE);
				ButtonCardiac.setVisibility(View.GONE);
				ButtonLeft.setVisibility(View.GONE);
				ButtonRight.setVisibility(View.GONE);
				ButtonMin.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Show);	
				min=min+1;
			}
			else if(min==1)
			{
				ButtonMin.setText(R.string.Hide);
				ButtonCardiac.setVisibility(View.VISIBLE);
				ButtonLeft.setVisibility(View.VISIBLE);
				ButtonRight.setVisibility(View.VISIBLE);
				ButtonBack.setVisibility(View.VISIBLE);
				min=min-1;
			}	
		}
		else if(clicked == ButtonCardiac){
			// A new dialog is built on every press from the shared two-button dialog layout.
			// button1 opens the PCP screen and button2 the ACP screen, each started from the
			// dialog view's own context.
			final Dialog dialog = new Dialog(this);
			 dialog.setContentView(R.layout.dialog);
		     dialog.setCancelable(true);
	         TextView TextViewDialogTitle = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
		     TextViewDialogTitle.setText(R.string.CardiacIschemia);
		     Button button1 = (Button) dialog.findViewById(R.id.button1);
		     button1.setText(R.string.PCP);
		     button1.setOnClickListener(new OnClickListener() {
		    	 public void onClick(View v) 
		    	 {
		    		 Intent myIntent = new Intent(v.getContext(), PCPIschemia.class);
		    		 v.getContext().startActivity(myIntent);
		    		 }
		    	 });
		     Button button2 = (Button) dialog.findViewById(R.id.button2);
		     button2.setText(R.string.ACP);
		     button2.setOnClickListener(new OnClickListener() {
		    	 public void onClick(View v) 
		    	 {
		    		 Intent myIntent = new Intent(v.getContext(), ACPIschemia.class);
		    		 v.getContext().startActivity(myIntent);
		    		 }
		    	 });
		     dialog.show();

		}
		else if(clicked == ButtonLeft){
			// The page changes before scrollControl runs, so the redraw shows the new page. For
			// example, Left on page 2 gives page 1, whose branch disables Left.
			page = page -1;
			scrollControl();
			
		}
		else if(clicked == ButtonRight){
			page = page + 1;
			scrollControl();
		}
	}
	
	/**
	 * Redraws the current page. It disables the arrow at either end (Left on page 1, Right on page
	 * 3), writes the page number into Alpha and the page text into Beta, and swaps the diagram. A
	 * value outside 1 to 3 matches no branch and leaves the screen unchanged.
	 */
	protected void scrollControl() {
		if(page == 1){
			ButtonLeft.setEnabled(false);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.RVI1);
			Diagram.setImageResource(R.drawable.tlead);
			Diagram.setVisibility(View.VISIBLE);
			}
		else if(page == 2){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.RVI2);
			Diagram.setImageResource(R.drawable.flead);
			Diagram.setVisibility(View.VISIBLE);
			}
		else if(page == 3){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(false);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.RVI3);
			Diagram.setImageResource(R.drawable.v4relevated);
			Diagram.setVisibility(View.VISIBLE);
			}
		
		
	}
	

	//menu
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }
	    
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Main opens the MedicActivity screen and reports the item as handled.
            case R.id.Main:
             startActivity(new Intent(this, MedicActivity.class));
             return true;
            case R.id.Disclaimer:
            	 // Disclaimer reuses the two-button dialog layout with the second button removed
            	 // by GONE. The first button becomes an OK that dismisses the dialog, and
            	 // setCancelable(true) also lets the back key close it.
            	 final Dialog dialog = new Dialog(this);
     			 dialog.setContentView(R.layout.dialog);
     		     dialog.setCancelable(true);
     	    	 dialog.setTitle("Disclaimer");
     	         TextView TextViewDialogTitle = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
     		     TextViewDialogTitle.setText(R.string.disclaimer); 
     		     Button button1 = (Button) dialog.findViewById(R.id.button1);
     		     button1.setText(R.string.ok);
     		     Button button2 = (Button) dialog.findViewById(R.id.button2);
     		     button2.setVisibility(View.GONE);
     		     button1.setOnClickListener(new OnClickListener() {
     		    	 public void onClick(View v) 
     		    	 {
     		    		 dialog.dismiss();
     		    	 }
     		     });
     		     
     		     dialog.show();
     		     return true;
            case R.id.About:
            	 // About uses the same pattern under new variable names, because all switch cases
            	 // share one scope and dialog and button1 are already declared above.
            	 final Dialog dialog1 = new Dialog(this);
     			 dialog1.setContentView(R.layout.dialog);
     		     dialog1.setCancelable(true);
     	    	 dialog1.setTitle("About");
     	         TextView TextViewDialogTitle1 = (TextView) dialog1.findViewById(R.id.TextViewDialogTitle);
     		     TextViewDialogTitle1.setText(R.string.about); 
     		     Button button3 = (Button) dialog1.findViewById(R.id.button1);
     		     button3.setText(R.string.ok);
     		     Button button4 = (Button) dialog1.findViewById(R.id.button2);
     		     button4.setVisibility(View.GONE);
     		     button3.setOnClickListener(new OnClickListener() {
		    	 public void onClick(View v) 
		    	 {
		    		 dialog1.dismiss();
		    		 }
     		     });
     		    	dialog1.show();
     		     return true;
             default:
             // Any other item goes to the Activity default handling.
             return super.onOptionsItemSelected(item);
        }
    }

	

}
