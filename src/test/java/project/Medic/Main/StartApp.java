/*
 * Finds the activity that the manifest registers for the launcher and runs it through its full
 * start-up lifecycle. It then walks the window's view tree to print each visible text, and draws
 * the same laid-out decor view into a PNG file.
 */
package project.Medic.Main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as the launcher would: the manifest's launcher activity, whose
 * visible texts it prints and whose screen it writes to target/home.png. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("project.Medic.Main");
		// Takes the first match. If the package declares no launcher activity, the list is empty
		// and get(0) throws.
		ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> screen = Class.forName(found.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		View root = activity.getWindow().getDecorView();
		System.out.println("Started " + screen.getName());
		print(root);
		// The decor view has a size only because setup() ran layout, and Bitmap.createBitmap
		// rejects a zero width or height.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// The path is relative to the working directory, and the target folder must already exist
		// or the stream fails to open.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/home.png");
	}

	static void print(View view) {
		// Buttons extend TextView, so their labels print too. isShown skips views hidden directly
		// or through any ancestor.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
