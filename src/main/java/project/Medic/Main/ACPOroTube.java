/*
 * Passes DirectivePage the Orotracheal Intubation title, both protocol images, and the ACP menu
 * for Back.
 */
package project.Medic.Main;

/** The Orotracheal Intubation ACP directive. */
public class ACPOroTube extends DirectivePage {
	public ACPOroTube() {
		super(R.string.orointubation, R.drawable.acporointubation, R.drawable.acporointubationb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
