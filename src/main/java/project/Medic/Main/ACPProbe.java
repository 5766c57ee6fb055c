package project.Medic.Main;

/** The Electronic Control Device Probe Removal ACP directive. */
public class ACPProbe extends DirectivePage {
	public ACPProbe() {
		super(R.string.electric, R.drawable.acpprobe, R.drawable.acpprobeb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
