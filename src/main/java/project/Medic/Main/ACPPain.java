/*
 * Gives DirectivePage the Analgesia title, its two images and the ACP menu for Back.
 */
package project.Medic.Main;

/** The Analgesia ACP directive. */
public class ACPPain extends DirectivePage {
	public ACPPain() {
		super(R.string.pain, R.drawable.acpnewpain, R.drawable.acpnewpainb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
