package project.Medic.Main;

/** The Symptomatic Bradycardia ACP directive. */
public class ACPBrady extends DirectivePage {
	public ACPBrady() {
		super(R.string.symptomaticbrady, R.drawable.acpbrady, R.drawable.acpbradyb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
