package project.Medic.Main;

/** The Intravenous and Fluid Therapy ACP directive. */
public class ACPIV extends DirectivePage {
	public ACPIV() {
		super(R.string.ivfluid, R.drawable.acpiv, R.drawable.acpivb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
