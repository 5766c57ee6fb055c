package project.Medic.Main;

/** The Moderate to Severe Allergic Reaction ACP directive. */
public class ACPSevereall extends DirectivePage {
	public ACPSevereall() {
		super(R.string.anaphylaxis, R.drawable.acpallergic, R.drawable.acpallergicb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
