/*
 * Stand-in for android.util.FloatMath, which is gone from Android SDK 35. It gives the pages'
 * FloatMath.sqrt calls the square root they expect, computed with java.lang.Math.
 */
package android.util;

public final class FloatMath {
	private FloatMath() {
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}
}
