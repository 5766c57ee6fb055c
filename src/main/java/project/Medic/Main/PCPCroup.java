/*
 * Gives DirectivePage the croup title, its two images and PCP Directives for Back.
 */
package project.Medic.Main;

/** The Croup PCP directive. */
public class PCPCroup extends DirectivePage {
	public PCPCroup() {
		super(R.string.croup, R.drawable.pcpcroup, R.drawable.pcpcroupb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
