package project.Medic.Main;

import android.app.Activity;

/**
 * The options screen that MedicActivity names. Its button on the home screen stays hidden, so
 * nothing opens it.
 */
public class Option extends Activity {
}
