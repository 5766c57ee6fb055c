/*
 * Hands DirectivePage the Hypoglycemia title, both images, and the ACP menu for its Back button.
 */
package project.Medic.Main;

/** The Hypoglycemia ACP directive. */
public class ACPHypo extends DirectivePage {
	public ACPHypo() {
		super(R.string.Hypoglycemic, R.drawable.acphypo, R.drawable.acphypob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
