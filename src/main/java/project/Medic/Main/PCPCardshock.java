/*
 * Builds the cardiogenic shock page from its title, both images and PCP Directives as the Back
 * label and destination.
 */
package project.Medic.Main;

/** The Cardiogenic Shock PCP directive. */
public class PCPCardshock extends DirectivePage {
	public PCPCardshock() {
		super(R.string.cardioshock, R.drawable.pcpcardshock, R.drawable.pcpcardshockb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
