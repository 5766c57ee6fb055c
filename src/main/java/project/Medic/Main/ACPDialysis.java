package project.Medic.Main;

/** The Emergency Dialysis Patient ACP directive. */
public class ACPDialysis extends DirectivePage {
	public ACPDialysis() {
		super(R.string.dialysis, R.drawable.acpdialysis, R.drawable.acpdialysisb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
