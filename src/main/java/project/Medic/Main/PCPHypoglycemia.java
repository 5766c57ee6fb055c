/*
 * Gives DirectivePage the hypoglycemia title, its two images, and PCP Directives as where Back
 * leads.
 */
package project.Medic.Main;

/** The Hypoglycemia PCP directive. */
public class PCPHypoglycemia extends DirectivePage {
	public PCPHypoglycemia() {
		super(R.string.Hypoglycemic, R.drawable.pcphypo, R.drawable.pcphypob, R.string.PCPDirectives, PCPDirectives.class);
	}
}
