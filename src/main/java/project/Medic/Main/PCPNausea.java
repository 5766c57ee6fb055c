package project.Medic.Main;

/** The Nausea and Vomiting PCP directive. */
public class PCPNausea extends DirectivePage {
	public PCPNausea() {
		super(R.string.nausea, R.drawable.pcpnausea, R.drawable.pcpnauseab, R.string.PCPDirectives, PCPDirectives.class);
	}
}
