/*
 * Drives the drip-rate timer screen through bad input, two rate calculations, mute and stop. It
 * counts how many tick sounds the screen's sound pool plays while the main looper's clock is moved
 * forward.
 */
package project.Medic.Main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static project.Medic.Main.Screens.*;

import android.os.Looper;
import android.widget.EditText;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {
	/** Ticks played after the given time has passed. */
	static int ticksAfter(Timer timer, long millis) {
		// Clearing first makes the count cover only this window, not ticks left over from earlier
		// calls.
		ShadowSoundPool sounds = shadowOf(timer.sounds);
		sounds.clearPlayed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		return sounds.getResourcePlaybacks(R.raw.tick).size();
	}

	@Test
	public void startComputesTheDripRateAndBeatsUntilStopped() {
		Timer timer = open(Timer.class);
		click(timer, R.id.buttonstart);
		assertEquals("You must input a volume greater than 0", toast());
		assertEquals(0, ticksAfter(timer, 5000));
		((EditText) timer.findViewById(R.id.DropInput)).setText(".");
		click(timer, R.id.buttonstart);
		assertEquals(0, ticksAfter(timer, 5000));

		((EditText) timer.findViewById(R.id.DropInput)).setText("100");
		click(timer, R.id.radioButton60);
		click(timer, R.id.buttonstart);
		assertEquals("100.0 drops/min", text(timer, R.id.textViewoutput));
		assertEquals("0.6 s", text(timer, R.id.textViewoutput2));
		// The expected values fit 60 s ÷ 100 drops/min = 0.6 s between ticks, so 3100 ms holds
		// ticks at 0.6, 1.2, 1.8, 2.4 and 3.0 s, which makes five.
		assertEquals(5, ticksAfter(timer, 3100));

		((EditText) timer.findViewById(R.id.DropInput)).setText("2");
		click(timer, R.id.radioButtonmin);
		click(timer, R.id.radioButton15);
		click(timer, R.id.buttonstart);
		assertEquals("30.0 drops/min", text(timer, R.id.textViewoutput));
		assertEquals("2.0 s", text(timer, R.id.textViewoutput2));
		// At 30 drops/min the ticks fall 2.0 s apart, so 4500 ms holds two, at 2 s and 4 s.
		assertEquals(2, ticksAfter(timer, 4500));

		click(timer, R.id.buttonmute);
		assertEquals(string(R.string.Unmute), text(timer, R.id.buttonmute));
		// While muted, the label reads Unmute and no tick plays. Unmuting brings back the same
		// two-per-window rhythm without pressing start again.
		assertEquals(0, ticksAfter(timer, 4500));
		click(timer, R.id.buttonmute);
		assertEquals(string(R.string.Mute), text(timer, R.id.buttonmute));
		assertEquals(2, ticksAfter(timer, 4500));

		click(timer, R.id.buttonstop);
		assertEquals(0, ticksAfter(timer, 4500));
		opens(timer, R.id.buttonBack, Tools.class);
	}
}
