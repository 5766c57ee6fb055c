/*
 * Gives DirectivePage the Nasotracheal Intubation title, its two images, and the ACP directives
 * menu for Back.
 */
package project.Medic.Main;

/** The Nasotracheal Intubation ACP directive. */
public class ACPNasoTube extends DirectivePage {
	public ACPNasoTube() {
		super(R.string.nasointubation, R.drawable.acpnasointubation, R.drawable.acpnasointubationb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
