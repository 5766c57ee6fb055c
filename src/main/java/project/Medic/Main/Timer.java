package project.Medic.Main;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The driptronome: from a volume, its unit and the drip set it works out the drops per minute, and
 * ticks once per drop so the drip can be matched by eye.
 */
public class Timer extends Activity implements OnClickListener {
	EditText DropInput;
	RadioButton RadioMin, Radio10, Radio15, Radio20;
	Button ButtonStart, ButtonStop, ButtonMute, ButtonBack;
	TextView Output, Output2;
	SoundPool sounds;
	int tick;
	/**
	 * Milliseconds between two beats, set by Start.
	 */
	long interval;
	boolean mute = false;
	Handler handler = new Handler();
	Runnable beat = new Runnable() {
		public void run() {
			if (!mute) {
				sounds.play(tick, 1, 1, 0, 0, 1);
			}
			handler.postDelayed(this, interval);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer);
		DropInput = (EditText) findViewById(R.id.DropInput);
		RadioMin = (RadioButton) findViewById(R.id.radioButtonmin);
		Radio10 = (RadioButton) findViewById(R.id.radioButton10);
		Radio15 = (RadioButton) findViewById(R.id.radioButton15);
		Radio20 = (RadioButton) findViewById(R.id.radioButton20);
		ButtonStart = (Button) findViewById(R.id.buttonstart);
		ButtonStop = (Button) findViewById(R.id.buttonstop);
		ButtonMute = (Button) findViewById(R.id.buttonmute);
		ButtonBack = (Button) findViewById(R.id.buttonBack);
		Output = (TextView) findViewById(R.id.textViewoutput);
		Output2 = (TextView) findViewById(R.id.textViewoutput2);
		ButtonStart.setOnClickListener(this);
		ButtonStop.setOnClickListener(this);
		ButtonMute.setOnClickListener(this);
		ButtonBack.setOnClickListener(this);
		sounds = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		tick = sounds.load(this, R.raw.tick, 1);
	}

	public void onClick(View target) {
		if (target == ButtonBack) {
			startActivity(new Intent(this, Tools.class));
		} else if (target == ButtonStart) {
			// An empty field, text that is not a complete number such as a lone ".", and a volume
			// of 0, which would never beat, are all refused.
			double volume;
			try {
				volume = Double.parseDouble(DropInput.getText().toString());
			} catch (NumberFormatException e) {
				volume = 0;
			}
			if (volume <= 0) {
				Toast.makeText(Timer.this, "You must input a volume greater than 0", Toast.LENGTH_LONG).show();
				return;
			}
			int set = Radio10.isChecked() ? 10 : Radio15.isChecked() ? 15 : Radio20.isChecked() ? 20 : 60;
			// Example: 100 mL/hr with a 60 drop set gives 100 drops per minute, one every 0.6 s.
			double drops = volume * set / (RadioMin.isChecked() ? 1 : 60);
			double seconds = 60 / drops;
			Output.setText(String.valueOf(drops) + " drops/min");
			Output2.setText(String.valueOf(seconds) + " s");
			interval = Math.round(seconds * 1000);
			handler.removeCallbacks(beat);
			handler.post(beat);
		} else if (target == ButtonStop) {
			handler.removeCallbacks(beat);
		} else if (target == ButtonMute) {
			mute = !mute;
			ButtonMute.setText(mute ? R.string.Unmute : R.string.Mute);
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
	 * Leaving the screen stops the beat; closing it frees the sound.
	 */
	public void onPause() {
		handler.removeCallbacks(beat);
		super.onPause();
	}

	public void onDestroy() {
		sounds.release();
		super.onDestroy();
	}
}
