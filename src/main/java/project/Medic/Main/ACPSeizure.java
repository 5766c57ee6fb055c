/*
 * Supplies DirectivePage with the Seizure title, both images, and the ACP menu as Back's target.
 */
package project.Medic.Main;

/** The Seizure ACP directive. */
public class ACPSeizure extends DirectivePage {
	public ACPSeizure() {
		super(R.string.seizure, R.drawable.acpseizure, R.drawable.acpseizureb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
