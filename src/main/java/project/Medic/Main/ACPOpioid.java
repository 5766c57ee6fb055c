package project.Medic.Main;

/** The Opioid Toxicity ACP directive. */
public class ACPOpioid extends DirectivePage {
	public ACPOpioid() {
		super(R.string.opioid, R.drawable.acpopioid, R.drawable.acpopioidb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
