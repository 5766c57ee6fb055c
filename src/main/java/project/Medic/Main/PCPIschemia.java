/*
 * Builds the cardiac ischemia page from its title, its plain and "b" images and the PCP Directives
 * menu.
 */
package project.Medic.Main;

/** The Cardiac Ischemia PCP directive. */
public class PCPIschemia extends DirectivePage {
	public PCPIschemia() {
		super(R.string.CardiacIschemia, R.drawable.pcpischemia, R.drawable.pcpischemiab, R.string.PCPDirectives, PCPDirectives.class);
	}
}
