/*
 * Supplies DirectivePage with the Bronchoconstriction title, its two images, and the ACP
 * directives menu for Back.
 */
package project.Medic.Main;

/** The Bronchoconstriction ACP directive. */
public class ACPBroncho extends DirectivePage {
	public ACPBroncho() {
		super(R.string.bronchoconstriction, R.drawable.acpbroncho, R.drawable.acpbronchob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
