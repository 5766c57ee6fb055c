/*
 * Hands DirectivePage the Headache title, its protocol and zoom images, and ACP menu for Back.
 */
package project.Medic.Main;

/** The Headache ACP directive. */
public class ACPHeadache extends DirectivePage {
	public ACPHeadache() {
		super(R.string.headache, R.drawable.acpheadache, R.drawable.acpheadacheb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
