/*
 * Hands DirectivePage the bronchoconstriction title string, its plain and "b" images, and the PCP
 * Directives menu for Back.
 */
package project.Medic.Main;

/** The Bronchoconstriction PCP directive. */
public class PCPBronchoconstriction extends DirectivePage {
	public PCPBronchoconstriction() {
		super(R.string.bronchoconstriction, R.drawable.pcpbroncho, R.drawable.pcpbronchob, R.string.PCPDirectives, PCPDirectives.class);
	}
}
