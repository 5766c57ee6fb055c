/*
 * Supplies DirectivePage with the Cardiac Ischemia title, its protocol and zoom images, and the
 * ACP menu for Back.
 */
package project.Medic.Main;

/** The Cardiac Ischemia ACP directive. */
public class ACPIschemia extends DirectivePage {
	public ACPIschemia() {
		super(R.string.CardiacIschemia, R.drawable.acpischemia, R.drawable.acpischemiab, R.string.ACPDirectives, ACPDirectives.class);
	}
}
