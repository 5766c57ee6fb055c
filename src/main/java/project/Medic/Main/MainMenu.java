package project.Medic.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

/**
 * The items of R.menu.menu for the screens added beside the first ones: Main opens the home
 * screen, and Disclaimer and About show their text in the shared dialog layout with its second
 * button hidden, so OK is its only button.
 */
final class MainMenu {
	private MainMenu() {
	}

	/** Handles the item and returns true, or returns false when it is not one of these three. */
	static boolean select(Activity screen, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.Main:
			screen.startActivity(new Intent(screen, MedicActivity.class));
			return true;
		case R.id.Disclaimer:
			showInfo(screen, "Disclaimer", R.string.disclaimer);
			return true;
		case R.id.About:
			showInfo(screen, "About", R.string.about);
			return true;
		default:
			return false;
		}
	}

	private static void showInfo(Activity screen, String title, int text) {
		final Dialog dialog = new Dialog(screen);
		dialog.setContentView(R.layout.dialog);
		dialog.setCancelable(true);
		dialog.setTitle(title);
		((TextView) dialog.findViewById(R.id.TextViewDialogTitle)).setText(text);
		Button ok = (Button) dialog.findViewById(R.id.button1);
		ok.setText(R.string.ok);
		dialog.findViewById(R.id.button2).setVisibility(View.GONE);
		ok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
