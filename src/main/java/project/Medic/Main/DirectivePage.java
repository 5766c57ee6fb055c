/*
 * Base activity for every directive screen; each subclass only passes resource ids to the
 * constructor. onCreate builds the shared layout and applies those ids. onResume loads both
 * images, and onPause and onDestroy clear them. The Zoom button switches between the scroll view
 * and the touch-driven image. In that image, onTouch keeps a transform matrix: one finger drags
 * it, and two fingers scale it around their midpoint.
 */
package project.Medic.Main;

import android.app.Activity;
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

/**
 * One directive page: its title and protocol image in a scroll view, and a second image that drags
 * and pinch-zooms once Zoom swaps it in. Each page extends this with its title, its two images and
 * the menu that Back opens. It links to no related page, so button1 to button3 stay hidden.
 */
public abstract class DirectivePage extends Activity implements OnTouchListener, OnClickListener {
	Button Button1, Button2, Button3, ButtonBack, ButtonZoom, ButtonMin;
	TextView Title;
	ScrollView scroll1;
	/**
	 * view is the draggable image and receives protocolZoom in onResume; protocol2 receives
	 * protocol.
	 */
	ImageView view, protocol2;
	/**
	 * zoom and min are 0/1 toggles for the zoom and hide buttons, and each click flips them.
	 */
	int zoom = 0;
	int min = 0;
	/**
	 * savedMatrix holds the matrix as it was when the gesture began. Each move rebuilds matrix
	 * from savedMatrix, so offsets and scales do not pile up from one event to the next.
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
	 * The finger spacing when a pinch begins; every later spacing is divided by it to get the
	 * scale.
	 */
	float oldDist = 1f;

	/**
	 * These are resource ids that each subclass constructor fixes; back is the activity class that
	 * the Back button starts.
	 */
	final int title;
	final int protocol;
	final int protocolZoom;
	final int backLabel;
	final Class<?> back;

	/**
	 * Android creates activities through their public no-argument constructors, so each subclass
	 * supplies one that calls this.
	 */
	DirectivePage(int title, int protocol, int protocolZoom, int backLabel, Class<?> back) {
		this.title = title;
		this.protocol = protocol;
		this.protocolZoom = protocolZoom;
		this.backLabel = backLabel;
		this.back = back;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.directivebeta);
		view = (ImageView) findViewById(R.id.imageViewDirectiveTreat1);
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
		ButtonMin.setOnClickListener(this);
		ButtonBack.setText(backLabel);
		// Starts with the scroll view showing, which matches zoom == 0.
		view.setVisibility(View.GONE);
		Title.setText(title);
		Button1.setVisibility(View.GONE);
		Button2.setVisibility(View.GONE);
		Button3.setVisibility(View.GONE);
	}

	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// ACTION_MASK removes the pointer-index bits, so second-finger events compare equal to
		// ACTION_POINTER_DOWN and ACTION_POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_UP:
		// Lifting any finger ends the gesture; the finger left down does nothing until a new
		// ACTION_DOWN.
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			// A pinch starts only when the fingers are more than 10 px apart, which keeps the
			// later divisor oldDist away from zero.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				// The offset is measured from where the finger first touched and applied to the
				// saved matrix, so the image follows the finger exactly.
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// For example, fingers that start 100 px apart and move to 150 px give a scale
					// of 1.5 around the midpoint recorded at the start of the pinch.
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}
		view.setImageMatrix(matrix);
		// Returning true consumes the ACTION_DOWN, which is what keeps the later move and up
		// events coming to this listener.
		return true;
	}

	/** Distance between the first two fingers. */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		// This is the straight-line distance; for example, offsets of 30 and 40 give 50.
		return FloatMath.sqrt(x * x + y * y);
	}

	/** Middle point of the first two fingers. */
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	public void onClick(View target) {
		if (target == ButtonBack) {
			// This starts the menu activity without finishing this one, so this page stays on the
			// back stack.
			startActivity(new Intent(this, back));
		} else if (target == ButtonMin) {
			// Only the Back button is hidden or shown; the button's label switches between Show
			// and Hide.
			if (min == 0) {
				ButtonBack.setVisibility(View.GONE);
				ButtonMin.setText(R.string.Show);
				min++;
			} else if (min == 1) {
				ButtonBack.setVisibility(View.VISIBLE);
				ButtonMin.setText(R.string.Hide);
				min--;
			}
		} else if (target == ButtonZoom) {
			// The first click shows the draggable image and hides the scroll view, and the second
			// click restores them.
			if (zoom == 0) {
				view.setVisibility(View.VISIBLE);
				scroll1.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Full);
				zoom++;
			} else if (zoom == 1) {
				view.setVisibility(View.GONE);
				ButtonZoom.setText(R.string.Zoom);
				scroll1.setVisibility(View.VISIBLE);
				zoom--;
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
		return MainMenu.select(this, item) || super.onOptionsItemSelected(item);
	}

	/**
	 * Drops both image drawables when leaving the foreground. onResume sets them again.
	 */
	public void onDestroy() {
		view.setImageURI(null);
		protocol2.setImageURI(null);
		super.onDestroy();
	}

	/**
	 * setImageURI(null) clears each ImageView's drawable while the page is hidden; onResume loads
	 * them again.
	 */
	public void onPause() {
		view.setImageURI(null);
		protocol2.setImageURI(null);
		super.onPause();
	}

	public void onResume() {
		// This also runs just after onCreate, so it is the only place where the images are first
		// set.
		protocol2.setImageResource(protocol);
		view.setImageResource(protocolZoom);
		super.onResume();
	}
}
