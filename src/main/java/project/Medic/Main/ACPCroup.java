/*
 * Gives DirectivePage the Croup title, both images and the ACP menu as Back's target.
 */
package project.Medic.Main;

/** The Croup ACP directive. */
public class ACPCroup extends DirectivePage {
	public ACPCroup() {
		super(R.string.croup, R.drawable.acpcroup, R.drawable.acpcroupb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
