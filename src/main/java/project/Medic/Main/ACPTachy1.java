/*
 * Passes DirectivePage the Tachydysrhythmia title, its two images and the ACP menu for Back.
 */
package project.Medic.Main;

/** The Tachydysrhythmia ACP directive. */
public class ACPTachy1 extends DirectivePage {
	public ACPTachy1() {
		super(R.string.tachy, R.drawable.acptachy1, R.drawable.acptachy1b, R.string.ACPDirectives, ACPDirectives.class);
	}
}
