package project.Medic.Main;

/** The Moderate to Severe Allergic Reaction PCP directive. */
public class PCPSevereall extends DirectivePage {
	public PCPSevereall() {
		super(R.string.anaphylaxis, R.drawable.pcpsevall, R.drawable.pcpsevallb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
