package project.Medic.Main;

/** The Nausea and Vomiting ACP directive. */
public class ACPNausea extends DirectivePage {
	public ACPNausea() {
		super(R.string.nausea, R.drawable.acpnausea, R.drawable.acpnauseab, R.string.ACPDirectives, ACPDirectives.class);
	}
}
