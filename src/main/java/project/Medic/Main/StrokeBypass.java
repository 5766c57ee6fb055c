/*
 * Builds the stroke bypass page from its title and images, with Back labelled Bypass and returning
 * to the Bypass menu.
 */
package project.Medic.Main;

/** The stroke bypass criteria. */
public class StrokeBypass extends DirectivePage {
	public StrokeBypass() {
		super(R.string.StrokeBypass, R.drawable.stroke, R.drawable.strokeb, R.string.Bypass, Bypass.class);
	}
}
