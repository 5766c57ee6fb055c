/*
 * Supplies DirectivePage with the analgesia title, its two images, and PCP Directives as where
 * Back leads.
 */
package project.Medic.Main;

/** The Analgesia PCP directive. */
public class PCPAnalgesia extends DirectivePage {
	public PCPAnalgesia() {
		super(R.string.analgesia, R.drawable.pcppain, R.drawable.pcppainb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
