package project.Medic.Main;

/** The Electronic Control Device Probe Removal PCP directive. */
public class PCPProbe extends DirectivePage {
	public PCPProbe() {
		super(R.string.electric, R.drawable.pcpprobe, R.drawable.pcpprobeb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
