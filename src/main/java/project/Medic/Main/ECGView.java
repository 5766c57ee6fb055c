/*
 * A custom view holding three paths, three stroke paints (green, blue, red) and drawing-position
 * counters and arrays. Only the constructor that takes an AttributeSet builds the paints and
 * paths. rhythm writes one debug log line naming which of three cases its argument matched.
 */
package project.Medic.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ECGView extends View {
    // Debugging
    private static final String TAG = "BluetoothChat";
    private static final boolean D = true;
	private Path p;
	private Path cover;
	private Path newline;
	/**
	 * Static, so all instances share them and each AttributeSet construction replaces them.
	 */
	private static Paint paint;
	private static Paint paint2;
	private static Paint paint3;
	Bitmap drawGraph;
	int x = 0;
	int y = 100;
	/**
	 * Pixels in one millimetre on this display, truncated to an int; px is half of that.
	 */
	int pxPerMm = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM,1,getResources().getDisplayMetrics());
	int px = pxPerMm/2;
	int iso = 0;
	int newecg = 0;
	int dash = 0;
	int nx;
	int[] startx;
	int[] starty;
	int[] endx;
	int[] endy;
	int flip = 0;
	int pause = 0;
	int flag = 0;
	String val1 = null;
	String ECGState = null;
	public ECGView(Context context) {
		super(context);		
	}
	public ECGView(Context context, AttributeSet attrs) {
		super(context,attrs);
		paint = new Paint();
		paint2 = new Paint();
		paint3 = new Paint();
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.GREEN);
		paint2.setStyle(Style.STROKE);
		paint2.setColor(Color.BLUE);
		paint3.setStyle(Style.STROKE);
		paint3.setColor(Color.RED);
		p = new Path();
		cover = new Path();
		newline = new Path();
	}
	public void rhythm(String type) {
		// The null test comes first and the comparison calls "RED".equals, so a null type never
		// throws.
		if(type == null) {
			Log.d(TAG," this is null");
		}
		else if("RED".equals(type)) {
			Log.d(TAG," RED");
		}
		else {
			Log.d(TAG," none of the above");
		}
	}
}
