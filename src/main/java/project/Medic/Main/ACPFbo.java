/*
 * Shows one protocol image as a scrolling page, with a button that swaps in a second ImageView
 * that can be dragged and pinch-zoomed. onTouch turns touches on that image into a Matrix, taking
 * a snapshot when a gesture starts and rebuilding the transform from it on each move. Two int
 * flags, zoom and min, record which view is showing and whether the navigation buttons are hidden,
 * and onClick flips them.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class ACPFbo extends Activity implements View.OnTouchListener, View.OnClickListener {
	ScrollView scroll1;
	TextView Title;
	ImageView protocol2;
	ImageView view;
	Button Button3;
	Button Button1, Button2, ButtonZoom, ButtonMin, ButtonBack;
	/**
	 * Both flags only take 0 or 1: zoom 1 means the movable image is shown instead of the scroll
	 * view, min 1 means the navigation buttons are hidden.
	 */
	int zoom = 0;
	int min = 0;
	/**
	 * matrix is the transform shown on the image; savedMatrix is its copy from the start of the
	 * current gesture.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	int mode = NONE;
	PointF start = new PointF();
	PointF mid = new PointF();
	/**
	 * ZOOM mode is entered only after oldDist is set above 10, so this initial 1f is never used as
	 * a divisor.
	 */
	float oldDist = 1f;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directivebeta);
		view = (ImageView) findViewById(R.id.imageViewDirectiveTreat1);
		view.setImageResource(R.drawable.acpfbob);
		// Only this image gets touch handling, so panning and zooming work just while zoom mode
		// shows it.
		view.setOnTouchListener(this);
		ButtonBack = (Button) findViewById(R.id.buttonBack);
		Button1 = (Button) findViewById(R.id.button1);
		protocol2 = (ImageView) findViewById(R.id.imageViewDirectiveTreat2);
		Button2 = (Button) findViewById(R.id.button2);
		Title = (TextView) findViewById(R.id.textViewTitle);
		Button3 = (Button) findViewById(R.id.button3);
		ButtonMin = (Button) findViewById(R.id.buttonmin);
		ButtonZoom = (Button) findViewById(R.id.buttonzoom);
		scroll1 = (ScrollView) findViewById(R.id.scroll1);
		
		
		ButtonZoom.setOnClickListener(this);
		ButtonBack.setOnClickListener(this);
		Button1.setOnClickListener(this);
		Button2.setOnClickListener(this);
		Button3.setOnClickListener(this);
		ButtonMin.setOnClickListener(this);
		
		// The shared directivebeta layout is filled in here; Button3 is hidden because this screen
		// links to only two other screens.
		Button1.setText(R.string.medicalarrest);
		Button2.setText(R.string.roscarrest);
		ButtonBack.setText(R.string.ACPDirectives);
		view.setVisibility(View.GONE);
		protocol2.setImageResource(R.drawable.acpfbo);
		Title.setText(R.string.fboarrest);
		Button3.setVisibility(View.GONE);



	}
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		// Lifting any finger ends the gesture; later moves are ignored until a fresh ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// Fingers 10 pixels apart or closer start no pinch, and the mode set by the first
			// finger stays DRAG.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:

			if (mode == DRAG) {
				matrix.set(savedMatrix);
				// The offset is measured from the gesture start and applied to the snapshot, not
				// added to the last frame; a finger moved from (100,200) to (130,180) translates
				// the saved matrix by (30,-20).
				matrix.postTranslate(event.getX() - start.x, event.getY()
						- start.y); // create the transformation in the matrix
				// of points
			}
			else if (mode == ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// Example: fingers 100 pixels apart at pointer down and 150 now give scale 1.5
					// about the midpoint between them.
					float scale = (newDist / oldDist); // setting the scaling
					// of the
					// matrix...if scale > 1
					// means zoom in...if scale
					// < 1 means zoom out
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		return true; // indicate event was handled
	}


	/**
	 * Distance between the first two pointers, so (0,0) and (30,40) give 50; it is only called
	 * while a second pointer is down.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}


	/**
	 * Writes into the given PointF rather than creating one; (0,0) and (30,40) give (15,20).
	 */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	public void onClick(View target) {
		if(target == ButtonBack){
			startActivity(new Intent(this, ACPDirectives.class));
		}
		else if(target == Button1){
			startActivity(new Intent(this, ACPMedical1.class));
		}
		else if(target == Button2){
			startActivity(new Intent(this, ACPRosc.class));
		}
		else if(target == ButtonMin){
			// Hiding covers all four buttons but showing restores only three, keeping Button3 gone
			// as onCreate left it; ButtonMin itself is never hidden, so it can always switch back.
			if (min == 0){
				Button1.setVisibility(View.GONE);
				Button2.setVisibility(View.GONE);
				Button3.setVisibility(View.GONE);
				ButtonBack.setVisibility(View.GONE);
				ButtonMin.setText(R.string.Show);
				min =  min +1;
			}
			else  if (min == 1){
				Button1.setVisibility(View.VISIBLE);
				Button2.setVisibility(View.VISIBLE);
				ButtonBack.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Hide);
				min =  min - 1 ;

			}
		}
		else if(target == ButtonZoom){
			// The matrix is not reset here, so going back into zoom mode shows the image at its
			// last pan and scale.
			if(zoom == 0){
				view.setVisibility(View.VISIBLE);
				scroll1.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Full);
				zoom =  zoom + 1;
			}
			else if (zoom  == 1){
				view.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Zoom);
				scroll1.setVisibility(View.VISIBLE);
				zoom =   zoom  - 1 ;
			}

		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.Main:
			startActivity(new Intent(this, MedicActivity.class));
			break;
		case R.id.Disclaimer:
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dialog);
			dialog.setCancelable(true); 
			dialog.setTitle("Disclaimer");
			TextView text = (TextView) dialog.findViewById(R.id.TextViewDialogTitle);
			text.setText(R.string.disclaimer);
			Button button = (Button) dialog.findViewById(R.id.button1);
			button.setText(R.string.ok);
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			button2.setVisibility(View.GONE);
			button.setOnClickListener(new View.OnClickListener() {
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
			TextView text2 = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			text2.setText(R.string.about);
			Button button3 = (Button) dialog2.findViewById(R.id.button1);
			button3.setText(R.string.ok);
			Button button4 = (Button) dialog2.findViewById(R.id.button2);
			button4.setVisibility(View.GONE);
			button3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog2.dismiss();
				}
			});
			dialog2.show();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	/**
	 * Drops both image drawables when leaving the foreground. onResume sets them again.
	 */
	public void onDestroy(){
		view.setImageURI(null);
		protocol2
		.setImageURI(null);

		super.onDestroy();
	}
	/**
	 * Empties both image views when the screen leaves the foreground; onResume, which also runs
	 * after onCreate, loads both again from resources.
	 */
	public void onPause(){
		view.setImageURI(null);
		protocol2
		.setImageURI(null);
		super.onPause();
	}
	public void onResume(){
		protocol2
		.setImageResource(R.drawable.acpfbo);
		view.setImageResource(R.drawable.acpfbob);
		super.onResume();
	}
}
