/*
 * Shows a protocol chart with a pinch-zoom and drag view of a second image, plus navigation
 * buttons and a shared options menu. onCreate binds the layout and hides the zoomable image, so
 * the page opens on the scroll view, and the Zoom button swaps between the two. Touches on the
 * zoomable image drive a three-state machine in onTouch (NONE, DRAG, ZOOM) that rebuilds matrix
 * from savedMatrix on each move and applies it to the image. onPause and onResume release and
 * reload both images, and onDestroy releases them once more.
 */
package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.FloatMath;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class FTT extends Activity implements OnTouchListener, OnClickListener{
	/**
	 * Toggle for the Zoom button: 0 while the scroll view is shown, 1 while the zoomable image is
	 * shown; onClick only moves it between those two values. min does the same for the Hide/Show
	 * button.
	 */
	int zoom=0;
	int min=0;
	
	Button ButtonZoom;
	Button ButtonMin;
	Button ButtonBack;
	Button Button1;
	Button Button2;
	Button Button3;
	TextView Title;
	ImageView view;
	ImageView protocol2;
	ScrollView scroll1;
	
	/**
	 * Transform applied to the zoomable image. savedMatrix is a snapshot taken when a drag or
	 * pinch begins, and every move recomputes matrix from that snapshot, so offsets and scales do
	 * not pile up from one move event to the next.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	// these are for storing what mode
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	int mode = NONE;

	// these PointF objects are here for the midpoint position
	PointF start = new PointF(); // start of clicking
	PointF mid = new PointF(); // middle point of the two fingers
	float oldDist = 1f; // initial distance of the two fingers

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directivebeta);
		view = (ImageView) findViewById(R.id.imageViewDirectiveTreat1);
		view.setImageResource(R.drawable.fttb);
		view.setOnTouchListener(this);
		ButtonBack=(Button)findViewById(R.id.buttonBack);
		Button1=(Button)findViewById(R.id.button1);
		protocol2 = (ImageView) findViewById(R.id.imageViewDirectiveTreat2);
		Button2=(Button)findViewById(R.id.button2);
		Title=(TextView)findViewById(R.id.textViewTitle);
		Button3=(Button)findViewById(R.id.button3);
		ButtonMin=(Button)findViewById(R.id.buttonmin);
		ButtonZoom=(Button)findViewById(R.id.buttonzoom);
		scroll1=(ScrollView)findViewById(R.id.scroll1);
		ButtonZoom.setOnClickListener(this);
		ButtonBack.setOnClickListener(this);
		Button1.setOnClickListener(this);
		Button2.setOnClickListener(this);
		Button3.setOnClickListener(this);
		ButtonMin.setOnClickListener(this);
		ButtonBack.setText(R.string.Bypass);
		// The zoomable image and Button1 to Button3 all start hidden; only the Zoom button brings
		// the image back.
		view.setVisibility(View.GONE);
		protocol2.setImageResource(R.drawable.ftt);
		Title.setText(R.string.FTT);
		Button1.setVisibility(View.GONE);
		Button2.setVisibility(View.GONE);
		Button3.setVisibility(View.GONE);
	}

	@Override

	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView)v;
	// ACTION_MASK strips the pointer index bits, so a second finger going down or up matches
	// POINTER_DOWN or POINTER_UP whichever pointer it is.
	switch (event.getAction() & MotionEvent.ACTION_MASK) {
	case MotionEvent.ACTION_DOWN:
		// Snapshot the transform and touch point; each DRAG move is measured from here.
		savedMatrix.set(matrix);
		start.set(event.getX(), event.getY());
		mode = DRAG;
		break;
		case MotionEvent.ACTION_POINTER_DOWN:
		oldDist = spacing(event);
		// A finger gap of 10 px or less is ignored, which keeps oldDist from being near zero when
		// it becomes the divisor in the ZOOM move.
		if (oldDist > 10f) {
			savedMatrix.set(matrix);
		midPoint(mid, event);
		mode = ZOOM;
		}
		break;
		case MotionEvent.ACTION_POINTER_UP:
		// Lifting any finger ends the gesture; a finger left on the screen does nothing until a
		// new ACTION_DOWN starts a drag.
		case MotionEvent.ACTION_UP:
		mode = NONE;
		break;

		case MotionEvent.ACTION_MOVE:
		if (mode == DRAG) {
		matrix.set(savedMatrix);
		// Offset from the start point, e.g. start (100, 200) and finger at (130, 180) shifts the
		// image by (30, -20) from where it stood when the drag began.
		matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
		} else if (mode == ZOOM) {
		float newDist = spacing(event);
		if (newDist > 10f) {
		matrix.set(savedMatrix);
		// Ratio of current to starting gap, e.g. oldDist 100 and newDist 150 give 1.5, scaled
		// about the midpoint fixed at POINTER_DOWN.
		float scale = newDist / oldDist;
		matrix.postScale(scale, scale, mid.x, mid.y);
		}
		}
		break;

		}

		// Applied after every event, including DOWN and UP where matrix is unchanged; returning
		// true consumes the event so the rest of the gesture keeps arriving here.
		view.setImageMatrix(matrix);
		return true;
		}





		/** Determine the space between the first two fingers */
		     private float spacing(MotionEvent event) {
		      // Straight-line distance between pointers 0 and 1, e.g. (0, 0) and (30, 40) give 50;
		      // both callers run only while two pointers are down.
		      float x = event.getX(0) - event.getX(1);
		      float y = event.getY(0) - event.getY(1);
		      return FloatMath.sqrt(x * x + y * y);
		}

		/** Calculate the mid point of the first two fingers */
		private void midPoint(PointF point, MotionEvent event) {
		// Averages the two pointers, e.g. (0, 0) and (30, 40) give (15, 20), written into the
		// caller's point so the mid field is reused.
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
		}
	
	public void onClick(View target) {
		if(target==this.ButtonBack){
			startActivity(new Intent(FTT.this, Bypass.class));
		}else if(target==this.Button1){
			startActivity(new Intent(FTT.this, PCPDirectives.class));
		}else if(target==this.Button2){
			startActivity(new Intent(FTT.this, PCPDirectives.class));
		}else if(target==this.ButtonMin){
			// Hide removes Button1 to Button3 and Back; Show restores only Back.
			if(min==0){
				Button1.setVisibility(View.GONE);
				Button2.setVisibility(View.GONE);
				Button3.setVisibility(View.GONE);
				ButtonBack.setVisibility(View.GONE);
				ButtonMin.setText(R.string.Show);
				min++;
			}else if(min==1){
				ButtonBack.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Hide);
				min--;
			}
		}else if(target==this.ButtonZoom){
			// zoom 0 to 1 shows the pinch-zoom image in place of the scroll view and relabels the
			// button; 1 to 0 reverses it.
			if (zoom == 0) {
				view.setVisibility(View.VISIBLE);
				scroll1.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Full);
				zoom++;
			}else if (zoom == 1) {
				view.setVisibility(View.GONE);					
				ButtonZoom.setText(R.string.Zoom);
				scroll1.setVisibility(View.VISIBLE);
				zoom--;
			}
		}
	}

	/** Handle Menu **/
		 public boolean onCreateOptionsMenu(Menu menu) {
		    MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.menu, menu);
		    return true;
		  }
	   	/**
	   	 * Main opens the home screen; Disclaimer and About each build a dialog from the shared
	   	 * dialog layout, hide its second button and let OK dismiss it. Handled items return true
	   	 * and any other id goes to the superclass.
	   	 */
	   	public boolean onOptionsItemSelected(MenuItem item) {
			    switch (item.getItemId()) {
			    case R.id.Main:
			      startActivity(new Intent(FTT.this, MedicActivity.class));
			      return true;
			    case R.id.Disclaimer:
					// final so the OK listener's anonymous class can capture the dialog it
					// dismisses.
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
	
	/*********** Keeps memory clear! *************/	
	     public void onDestroy() {
	    	 // Both images are released here as well as in onPause.
	    	 view.setImageURI(null);
	    	 protocol2.setImageURI(null);
	     	super.onDestroy();
	     }
	     @Override
	     public void onPause() {
	    	 // Pairs with onResume, which sets both images again.
	    	 view.setImageURI(null);
	    	 protocol2.setImageURI(null);
	    	 super.onPause();
	     }
	     @Override
	     public void onResume() {
		    	protocol2.setImageResource(R.drawable.ftt);
		    	view.setImageResource(R.drawable.fttb);
		    	super.onResume();
		     }
}
