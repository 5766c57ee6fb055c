/*
 * Shows a paged pericarditis explainer and lets the user leave it for the Tools or STEMI screens.
 * One click listener serves all five buttons: Left and Right change page and then call
 * scrollControl, which redraws the counter, text, diagram and which arrows are enabled. The Min
 * button toggles a hide/show state kept in min. The options menu inflates the shared menu and
 * hands item choices to MainMenu.
 */
package project.Medic.Main;

import android.app.Activity;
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

/**
 * A three-page explainer of pericarditis on the ECG, in which Left and Right step through pages,
 * each with its own text and diagram.
 */
public class Pericarditis extends Activity implements OnClickListener{
	
	Button ButtonSTEMI;
	Button ButtonBack;
	Button ButtonMin;
	Button ButtonLeft;
	Button ButtonRight;
	TextView Alpha;
	TextView Beta;
	ImageView Diagram;
	/**
	 * The current page, 1 to 3. scrollControl disables Left on page 1 and Right on page 3, so once
	 * it has run, presses keep page in that range.
	 */
	int page=1;
	/**
	 * 0 while the navigation buttons show and 1 while they are hidden; each Min press moves it to
	 * the other value.
	 */
	int min=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pericarditis);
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
		ButtonMin.setOnClickListener(this);
	}
	
	public void onClick(View target) {
		// Buttons are told apart by identity, because this one listener is registered on all five.
		if(target==this.ButtonBack){
			startActivity(new Intent(Pericarditis.this, Tools.class));
		}else if(target==this.ButtonLeft){
			// The page changes first so that scrollControl redraws from the new value; from page
			// 2, Left gives 1 and disables Left.
			page--;
			scrollControl();
		}else if(target==this.ButtonRight){
			page++;
			scrollControl();
		}else if(target==this.ButtonSTEMI){
			startActivity(new Intent(Pericarditis.this, STEMI.class));
		}else if(target==this.ButtonMin){
			if(min==0){
				ButtonBack.setVisibility(View.GONE);
				ButtonSTEMI.setVisibility(View.GONE);
				ButtonLeft.setVisibility(View.GONE);
				ButtonRight.setVisibility(View.GONE);
				// Min stays visible while the others hide, so the user can bring them back; its
				// label switches to Show.
				ButtonMin.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Show);
				min++;
			}else if(min==1){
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
	 * Refreshes the counter, text and diagram for the current page. A value outside 1..3
	 * changes nothing.
	 */
	protected void scrollControl() {
		if(page==1){
			ButtonLeft.setEnabled(false);
			ButtonRight.setEnabled(true);
			// The counter shows the page number itself, so page 2 reads "2".
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.pericarditis1);
			Diagram.setImageResource(R.drawable.pericarditisecg);
		}else if(page==2){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(true);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.pericarditis2);
			Diagram.setImageResource(R.drawable.pericarditisecg1);
		}else if(page==3){
			ButtonLeft.setEnabled(true);
			ButtonRight.setEnabled(false);
			Alpha.setText(String.valueOf(page));
			Beta.setText(R.string.pericarditis3);
			Diagram.setImageResource(R.drawable.pericarditisecg2);
		}
	}
	/** Handle Menu **/
	 public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	  }
   	public boolean onOptionsItemSelected(MenuItem item) {
		    // MainMenu.select handles Main, Disclaimer and About; any other item falls through to
		    // Activity's own handling.
		    return MainMenu.select(this, item) || super.onOptionsItemSelected(item);
		  }
}
