/*
 * Shows a dialysis directive image in a scroll view, plus a second copy that a zoom button swaps
 * in and that can be dragged with one finger and pinch-scaled with two. onTouch rebuilds the image
 * matrix from a snapshot taken when each gesture begins, and spacing and midPoint supply the
 * two-finger geometry. Clicks either start PCPDirectives or flip two 0/1 flags, and the options
 * menu opens the main screen or an info dialog.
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

public class PCPDialysis extends Activity implements OnTouchListener, OnClickListener {
	Button Button3; 
	Button Button2;
	Button Button1;
	Button ButtonBack;
    Button ButtonZoom;
    Button ButtonMin;
    TextView Title;
    ScrollView scroll1;
    /**
     * Both only ever hold 0 or 1: zoom says whether the pannable image has replaced the scroll
     * view, and min says whether the back button is hidden.
     */
    int zoom = 0;
    int min = 0;
	
	ImageView view, protocol2;
   Matrix matrix = new Matrix(); 
   
   /**
    * Snapshot of matrix taken when a gesture starts; each move resets matrix to it before applying
    * the total offset or scale, so changes do not compound across events.
    */
   Matrix savedMatrix = new Matrix(); 
   /**
    * DRAG after the first finger lands, ZOOM after a second finger lands more than 10 pixels away,
    * and NONE once any finger lifts.
    */
   int mode = NONE; 
   static final int NONE = 0; 
   static final int DRAG = 1; 
   static final int ZOOM = 2; 
   
   PointF start = new PointF(); 
   PointF mid = new PointF(); 
   float oldDist = 1f; 
   
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only protocol2, inside the scroll view, shows at first; the pannable view stays GONE
        // until the zoom button is pressed.
        setContentView(R.layout.directivebeta);
        
        view = (ImageView) this.findViewById(R.id.imageViewDirectiveTreat1);
        view.setImageResource(R.drawable.pcpdialysisb);
        view.setOnTouchListener(this);
        
        
        
         
        ButtonBack = (Button) this.findViewById(R.id.buttonBack);
		Button1 = (Button) this.findViewById(R.id.button1);
		
		protocol2 = (ImageView) this.findViewById(R.id.imageViewDirectiveTreat2);
		Button2 = (Button) this.findViewById(R.id.button2);
        Title = (TextView)this.findViewById(R.id.textViewTitle);
        Button3 = (Button)this.findViewById(R.id.button3);
        ButtonMin = (Button)findViewById(R.id.buttonmin);
        ButtonZoom = (Button)this.findViewById(R.id.buttonzoom);  
        scroll1 = (ScrollView)findViewById (R.id.scroll1);
        ButtonZoom.setOnClickListener(this);
        ButtonBack.setOnClickListener(this);
        Button1.setOnClickListener(this);
		Button2.setOnClickListener(this);
		Button3.setOnClickListener(this);
		ButtonMin.setOnClickListener(this);
		 ButtonBack.setText(R.string.PCPDirectives);
		 view.setVisibility(View.GONE);
		 protocol2.setImageResource(R.drawable.pcpdialysis);
			Title.setText(R.string.dialysis);
			Button1.setVisibility(View.GONE);
		Button2.setVisibility(View.GONE);
		Button3.setVisibility(View.GONE);
	}
 
    public boolean onTouch(View v, MotionEvent event) { 
        ImageView view = (ImageView) v;    
        // The mask drops the pointer index bits, so a second finger going down or up matches these
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) { 
           case MotionEvent.ACTION_DOWN: 
              savedMatrix.set(matrix); 
              start.set(event.getX(), event.getY()); 
              mode = DRAG; 
              break; 
           case MotionEvent.ACTION_UP: 
           // Lifting any finger ends the gesture; the finger still down does nothing until a fresh
           // ACTION_DOWN starts a new drag.
           case MotionEvent.ACTION_POINTER_UP: 
              mode = NONE; 
              break; 
           case MotionEvent.ACTION_POINTER_DOWN: 
              oldDist = spacing(event); 
              // The 10-pixel floor keeps oldDist, which later divides newDist to get the scale,
              // away from zero.
              if (oldDist > 10f) { 
                 savedMatrix.set(matrix); 
                 midPoint(mid, event); 
                 mode = ZOOM; 
              } 
              break; 
           case MotionEvent.ACTION_MOVE: 
              if (mode == DRAG) {          
                 matrix.set(savedMatrix); 
                 // The offset is measured from the original touch point each time, e.g. down at
                 // (100,200) and now at (130,180) moves the snapshot by (30,-20).
                 matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
              } 
              else if (mode == ZOOM) { 
                 float newDist = spacing(event); 
                    if (newDist > 10f) { 
                       matrix.set(savedMatrix); 
                       // E.g. fingers 100 apart that spread to 150 give a scale of 1.5 about the
                       // starting midpoint; spacings of 10 or less leave the matrix as it was.
                       float scale = newDist / oldDist; 
                       matrix.postScale(scale, scale, mid.x, mid.y); 
                    }                    
              }
           break; 
        } 
            view.setImageMatrix(matrix);             
        return true; // indicate event was handled 
     } 
  
     /**
      * Distance between the first two pointers, e.g. (0,0) and (30,40) give 50; it is only reached
      * after a second pointer is down, so index 1 exists.
      */
     private float spacing(MotionEvent event) { 
        float x = event.getX(0) - event.getX(1); 
        float y = event.getY(0) - event.getY(1); 
        return FloatMath.sqrt(x * x + y * y); 
     }

     /**
      * Fills the given point with the average of the first two pointers, e.g. (0,0) and (100,50)
      * give (50,25).
      */
     private void midPoint(PointF point, MotionEvent event) { 
        float x = event.getX(0) + event.getX(1); 
        float y = event.getY(0) + event.getY(1); 
  point.set(x / 2, y / 2); 
     }
    
	/**
	 * Views are matched by reference; back, Button1 and Button2 each start a new PCPDirectives
	 * without finishing this activity.
	 */
	public void onClick(View v) {
		if(v == ButtonBack) {
			
			Intent intent = new Intent(PCPDialysis.this, PCPDirectives.class);
			startActivity(intent);
			
		}  
		else if (v == Button1){
			Intent intent = new Intent(PCPDialysis.this, PCPDirectives.class);
			startActivity(intent);
	
		}
		else if (v == Button2){
			Intent intent = new Intent(PCPDialysis.this, PCPDirectives.class);
			startActivity(intent);
		}

		
		else if(v == ButtonMin) {
			// Hiding covers all four buttons, but showing restores only the back button.
			if(min==0){
			Button1.setVisibility(View.GONE);
			Button2.setVisibility(View.GONE);
			Button3.setVisibility(View.GONE);
			ButtonBack.setVisibility(View.GONE);
			ButtonMin.setText(R.string.Show);
			min=min+1;
			}
			else if(min==1){
				ButtonBack.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Hide);
				min=min-1;
			}
	
		}
	
		else if(v == ButtonZoom) {
			// Switching back and forth never resets matrix, so the pannable image keeps its last
			// drag and scale.
			if(zoom==0){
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
	
	//Options Menu
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu, menu);
			return true;
		}

		/**
		 * Returning true marks the item handled, and other ids go to the superclass. Disclaimer
		 * and About each build a fresh dialog from one layout, hide its second button and let the
		 * first dismiss it.
		 */
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.Main:
				Intent Main = new Intent(PCPDialysis.this, MedicActivity.class);
				PCPDialysis.this.startActivity(Main);
				return true;
			case R.id.Disclaimer:
				final Dialog dialog1 = new Dialog(PCPDialysis.this);
			    dialog1.setContentView(R.layout.dialog);
			    dialog1.setCancelable(true);
			    dialog1.setTitle("Disclaimer");
			    TextView text1 = (TextView) dialog1.findViewById(R.id.TextViewDialogTitle);
			    text1.setText(R.string.disclaimer);
			    Button button1 = (Button) dialog1.findViewById(R.id.button1);
			    button1.setText(R.string.ok);
			    Button button2 = (Button) dialog1.findViewById(R.id.button2);
			    button2.setVisibility(View.GONE);
	
			    button1.setOnClickListener(new OnClickListener() {
			    		public void onClick(View v) {
			    		dialog1.dismiss();
			    }
			    });
			    dialog1.show();
				return true;
			case R.id.About:
				final Dialog dialog2 = new Dialog(PCPDialysis.this);
			    dialog2.setContentView(R.layout.dialog);
			    dialog2.setCancelable(true);
			    dialog2.setTitle("About");
			    TextView text2 = (TextView) dialog2.findViewById(R.id.TextViewDialogTitle);
			    text2.setText(R.string.about);
			    Button button12 = (Button) dialog2.findViewById(R.id.button1);
			    button12.setText(R.string.ok);
			    Button button22 = (Button) dialog2.findViewById(R.id.button2);
			    button22.setVisibility(View.GONE);
	
			    button12.setOnClickListener(new OnClickListener() {
			    		public void onClick(View v) {
			    		dialog2.dismiss();
			    }
			    });
			    dialog2.show();
				return true;
			default:
				return super.onOptionsItemSelected(item);
			}
		}
		
	   
	    
	    /**
	     * Drops both images, as onPause does, before the superclass tears the activity down.
	     */
	    public void onDestroy(){

	    	view.setImageURI(null);
	    	protocol2.setImageURI(null);
	    	super.onDestroy();
	      
	    }

		
		public void onPause(){
			   // This clears both images when the activity leaves the foreground. onResume sets
			   // them again.
			   view.setImageURI(null);
			   protocol2.setImageURI(null);
		      super.onPause();
		      
		   }
		
		public void onResume(){
			   // Restores what onPause cleared; since onResume also follows onCreate, both images
			   // are set twice on first launch.
			   protocol2.setImageResource(R.drawable.pcpdialysis);
			   view.setImageResource(R.drawable.pcpdialysisb);
		      super.onResume();
		      
		   }
}
