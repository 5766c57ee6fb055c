package project.Medic.Main;

/** The Intravenous and Fluid Therapy PCP directive. */
public class PCPIV extends DirectivePage {
	public PCPIV() {
		super(R.string.ivfluid, R.drawable.pcpiv, R.drawable.pcpivb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
