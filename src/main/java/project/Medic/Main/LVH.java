/*
 * Shows a four-page explanation, each page a text and a diagram, stepped through with Left and
 * Right buttons, plus links to the tools list and the STEMI screen and a shared options menu.
 * onClick moves page by one and then calls scrollControl, which redraws the counter, text and
 * diagram and enables only arrows that lead to a valid page. The Hide button hides or restores the
 * other buttons, tracked by min.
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
import android.widget.ImageView;
import android.widget.TextView;

public class LVH extends Activity implements OnClickListener{
	
	Button ButtonSTEMI;
	Button ButtonBack;
	Button ButtonMin;
	Button ButtonLeft;
	Button ButtonRight;
	ImageView view;
	TextView Alpha;
	TextView Beta;
	ImageView Diagram;
	/**
	 * The current page, 1 to 4. scrollControl disables Left on page 1 and Right on page 4, so once
	 * it has run, presses keep page in that range.
	 */
	int page=1;
	/**
	 * 0 while the navigation buttons are shown, 1 while they are hidden; the Hide button flips it.
	 */
	int min=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lvh);
		ButtonSTEMI=(Button)findViewById(R.id.buttonSTEMI);
		ButtonBack=(Button)findViewById(R.id.buttonBack);
		ButtonLeft=(Button)findViewById(R.id.buttonLeft);
		ButtonRight=(Button)findViewById(R.id.buttonRight);
		Diagram=(ImageView)findViewById(R.id.imageViewRVI);
		Alpha=(TextView)findViewById(R.id.TextViewCounterAlpha);
		Beta=(TextView)findViewById(R.id.TextViewRVIText);
		ButtonMin=(Button)findViewById(R.id.buttonHide);
		ButtonBack.setOnClickListener(this);
		ButtonLeft.setOnClickListener(this);
		ButtonRight.setOnClickListener(this);
		ButtonSTEMI.setOnClickListener(this);
		// scrollControl is not called here, so the counter, text, diagram and arrow states stay as
		// the layout defines them until the first arrow press.
		ButtonMin.setOnClickListener(this);
	}
	
	public void onClick(View target) {
		if(target==this.ButtonBack){
			startActivity(new Intent(LVH.this, Tools.class));
		}else if(target==this.ButtonLeft){
			// Step, then redraw: e.g. page 3 and Right give page 4, which disables Right while
			// Left stays enabled.
			page--;
			scrollControl();
		}else if(target==this.ButtonRight){
			page++;
			scrollControl();
		}else if(target==this.ButtonSTEMI){
			startActivity(new Intent(LVH.this, STEMI.class));
		}else if(target==this.ButtonMin){
			if(min==0){
				ButtonBack.setVisibility(View.GONE);
				ButtonSTEMI.setVisibility(View.GONE);
				ButtonLeft.setVisibility(View.GONE);
				ButtonRight.setVisibility(View.GONE);
				// Every button but ButtonMin is removed; ButtonMin stays, relabelled Show, so the
				// rest can be brought back.
				ButtonMin.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Show);
				min++;
			}else if(min==1){
			// Restores all four buttons; hiding does not touch their enabled state, so the arrows
			// return as scrollControl last left them.
			ButtonMin.setText(R.string.Hide);
			ButtonSTEMI.setVisibility(View.VISIBLE);
			ButtonLeft.setVisibility(View.VISIBLE);
			ButtonRight.setVisibility(View.VISIBLE);
			ButtonBack.setVisibility(View.VISIBLE);
			min--;
			}
		}
	}
	/**
	 * Refreshes the counter, text and diagram for the current page. A value outside 1..4
	 * changes nothing.
	 */
	protected void scrollControl() {
		if(page==1){
			ButtonLeft.setEnabled(false);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.LVH1);
			Diagram.setImageResource(R.drawable.lvhblank);
		}else if(page==2){
			// Middle pages enable both arrows, since each can step either way.
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.LVH2);
			Diagram.setImageResource(R.drawable.lvhv1);
		}else if(page==3){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.LVH3);
			Diagram.setImageResource(R.drawable.lvhv6); 
		}else if(page==4){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(false);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.LVH4);
			Diagram.setImageResource(R.drawable.lvhtotal);
		}
	}
	/** Handle Menu **/
	 public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	  }
   	/**
   	 * Main opens the home screen; Disclaimer and About each build a dialog from the shared dialog
   	 * layout, hide its second button and let OK dismiss it. Handled items return true and other
   	 * ids go to the superclass.
   	 */
   	public boolean onOptionsItemSelected(MenuItem item) {
		    switch (item.getItemId()) {
		    case R.id.Main:
		      startActivity(new Intent(LVH.this, MedicActivity.class));
		      return true;
		    case R.id.Disclaimer:
				// final so the anonymous OK listener can capture and dismiss it.
				final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.dialog);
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
		    return true;
		  }
}
