/*
 * Shows a protocol image in protocol2. A toggle swaps scroll1 for a second image that can be
 * dragged with one finger and pinch-zoomed with two. The screen also has a Bypass link, a hide
 * toggle and the shared options menu. Touches on the second image go to onTouch, which runs a
 * small NONE/DRAG/ZOOM state machine. Each move rebuilds the image matrix from a snapshot taken
 * when the gesture began, using spacing and midPoint for the two-finger geometry. Both images are
 * cleared in onPause and onDestroy and loaded again in onResume, so they are only held while the
 * activity is in the foreground.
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
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class Renal extends Activity implements OnTouchListener,OnClickListener{
	
	Button ButtonBack;
	ImageView view;
	Button ButtonZoom;
	/**
	 * Zoom toggle: 0 while scroll1 is shown and the draggable image hidden, 1 the other way round.
	 */
	int zoom=0;
	ScrollView scroll1;
    ImageView protocol2;
	/**
	 * Hide toggle for ButtonMin: 0 while buttons are shown, 1 while hidden.
	 */
	int min=0;
	Button ButtonMin;
	TextView Title;
	Button Button1;
	Button Button2;


	Button Button3;
	
	/**
	 * Gesture states for onTouch: NONE ignores moves, DRAG pans with one finger, ZOOM scales with
	 * two.
	 */
	static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;

    
    /**
     * matrix is the transform drawn on the image. savedMatrix is its copy taken at the start of a
     * drag or pinch, so each move is worked out from that copy rather than piled on top of the
     * previous move.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    // Remember some things for zooming
    PointF start = new PointF();
    /**
     * Pinch centre, fixed when the second finger lands, so the scaling stays anchored there for
     * the whole gesture.
     */
    PointF mid = new PointF();
    /**
     * Finger spacing at the start of the pinch. The current spacing divided by it gives the scale.
     */
    float oldDist = 1f;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directivebeta);
		view=(ImageView) findViewById(R.id.imageViewDirectiveTreat1);
		// The draggable image is loaded and wired to onTouch here but hidden below until
		// ButtonZoom reveals it.
		view.setImageResource(R.drawable.renalbypassb);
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

		// ButtonBack is relabelled Bypass and opens the Bypass screen. Button1 to Button3 start
		// hidden.
		ButtonBack.setText(R.string.Bypass);
		view.setVisibility(View.GONE);
		protocol2.setImageResource(R.drawable.renalbypass);
		Title.setText(R.string.renal);
		Button1.setVisibility(View.GONE);
		Button2.setVisibility(View.GONE);
		Button3.setVisibility(View.GONE);
	}
	public boolean onTouch(View v, MotionEvent event) {

        // The cast is needed for setImageMatrix. In the shown code this listener is registered
        // only on the draggable image.
        ImageView view = (ImageView) v;

        // Masking removes the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // Saves the current transform and the touch point, so a drag is measured from here.
            savedMatrix.set(matrix);
            start.set(event.getX(), event.getY());
            mode = DRAG;
            break;
            
        case MotionEvent.ACTION_UP:
        // Lifting any finger ends the gesture. After a pinch, the finger still down does not pan
        // again until a fresh ACTION_DOWN.
        case MotionEvent.ACTION_POINTER_UP:
            mode = NONE;
            break;
            
        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            // Fingers 10 pixels apart or less do not start a zoom, so mode stays DRAG from
            // ACTION_DOWN. oldDist is still overwritten either way.
            if (oldDist > 10f) {
                savedMatrix.set(matrix);
                midPoint(mid, event);
                mode = ZOOM;
            }
            break;
            
        case MotionEvent.ACTION_MOVE:

            if (mode == DRAG) {

                // Resets to the snapshot, then shifts by the total offset since ACTION_DOWN. For
                // example, down at (100,100) and now at (130,90) moves the image by (30,-10).
                matrix.set(savedMatrix);
                matrix.postTranslate(event.getX() - start.x, event.getY()
                        - start.y); // create the transformation in the matrix of points   
            } else if (mode == ZOOM) {
                
                float newDist = spacing(event);
                
                // Only a spacing above 10 pixels is applied. ZOOM is only entered with oldDist
                // above 10, so the division never uses zero. For example, oldDist 50 and newDist
                // 100 give scale 2 about mid.
                if (newDist > 10f) {
                    
                    matrix.set(savedMatrix);
                    
                    float scale = newDist / oldDist; // setting the scaling of the
                                                     // matrix...if scale > 1 means
                                                     // zoom in...if scale < 1 means
                                                     // zoom out
                    matrix.postScale(scale, scale, mid.x, mid.y);
                }
            }
            break;
        }
        // The matrix is reapplied on every event, including down and up, where it has not changed.
        view.setImageMatrix(matrix);
        return true; // indicate event was handled
    }

    /**
     * Straight-line distance between the first two pointers, e.g. (0,0) and (30,40) give 50. It is
     * called only on a second finger landing and on moves in ZOOM mode, when two pointers are
     * down.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    /**
     * Writes the average of the first two pointer positions into the caller's PointF, so (0,0) and
     * (30,40) give (15,20).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
	public void onClick(View clicked){
		// ButtonBack, relabelled Bypass in onCreate, opens the Bypass screen.
		if(clicked == ButtonBack){
			Intent myIntent = new Intent(this, Bypass.class);
			startActivity(myIntent);
		}
		else if (clicked == Button1)
		{
			// Button1 and Button2 both open PCPDirectives. Both are hidden from onCreate onward.
			Intent myIntent = new Intent(this, PCPDirectives.class);
			startActivity(myIntent);
		}
		else if (clicked == Button2)
		{		
			Intent myIntent = new Intent(this, PCPDirectives.class);
			startActivity(myIntent);		}
		else if (clicked == ButtonMin)
		{
			// Hiding covers Back and the three extra buttons. Showing restores only Back, so
			// Button1 to Button3 remain hidden as set in onCreate.
			if(min==0)
			{
				Button1.setVisibility(View.GONE);
				Button2.setVisibility(View.GONE);
				Button3.setVisibility(View.GONE);
				ButtonBack.setVisibility(View.GONE);
				ButtonMin.setText(R.string.Show);	
				min=min+1;
			}
			else if(min==1)
			{
				ButtonBack.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Hide);
				min=min-1;
			}	
		}
        else if (clicked == ButtonZoom){
			
			// The first press shows the draggable image in place of scroll1 and relabels the
			// button Full. The next press reverses this. The matrix fields are kept, so the last
			// pan and zoom return with the image.
			if(zoom==0)
			{	
				view.setVisibility(View.VISIBLE);
				scroll1.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Full);
				zoom=zoom+1;
				}
			else if(zoom==1){
				view.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Zoom);
				scroll1.setVisibility(View.VISIBLE);
				zoom=zoom-1;
			
				}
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
            case R.id.Main:
             startActivity(new Intent(this, MedicActivity.class));
             return true;
            case R.id.Disclaimer:
            	 // Disclaimer builds a one-button dialog from the two-button layout by hiding
            	 // button2. OK dismisses it, and the back key can also close it.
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
            	 // About repeats the pattern with separate names, because every case in the switch
            	 // shares one scope.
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
             // Unhandled items go to the Activity default.
             return super.onOptionsItemSelected(item);
        }
    }

	public void onDestroy(){
		// Passing null clears the drawable from each view before the activity is torn down.
		view.setImageURI(null);
		protocol2.setImageURI(null);
		super.onDestroy();
	}
	/**
	 * The image drawables are released while the activity is paused and set again in onResume.
	 */
	public void onPause(){
		view.setImageURI(null);
		protocol2.setImageURI(null);
		super.onPause();
	}
	/**
	 * Reloads the drawables cleared in onPause. On first start this runs right after onCreate, so
	 * each image is set twice.
	 */
	public void onResume(){
		protocol2.setImageResource(R.drawable.renalbypass);

		view.setImageResource(R.drawable.renalbypassb);
		super.onResume();
	}
		
	
}
