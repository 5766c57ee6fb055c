/*
 * Passes DirectivePage the Hyperkalemia title, its two images, and the ACP directives menu as
 * Back's target.
 */
package project.Medic.Main;

/** The Hyperkalemia ACP directive. */
public class ACPHyperkalemia extends DirectivePage {
	public ACPHyperkalemia() {
		super(R.string.hyperkalemia, R.drawable.acphyperkalemia, R.drawable.acphyperkalemiab, R.string.ACPDirectives, ACPDirectives.class);
	}
}
