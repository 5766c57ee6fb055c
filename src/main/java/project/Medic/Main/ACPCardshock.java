/*
 * Passes DirectivePage the Cardiogenic Shock title, both protocol images, and the ACP menu for
 * Back.
 */
package project.Medic.Main;

/** The Cardiogenic Shock ACP directive. */
public class ACPCardshock extends DirectivePage {
	public ACPCardshock() {
		super(R.string.cardioshock, R.drawable.acpcardshock, R.drawable.acpcardshockb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
