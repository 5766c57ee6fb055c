/*
 * Builds the headache page from its title string, its two images and PCP Directives for Back.
 */
package project.Medic.Main;

/** The Headache PCP directive. */
public class PCPHeadache extends DirectivePage {
	public PCPHeadache() {
		super(R.string.headache, R.drawable.pcpheadache, R.drawable.pcpheadacheb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
