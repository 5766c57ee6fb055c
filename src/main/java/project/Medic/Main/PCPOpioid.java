package project.Medic.Main;

/** The Opioid Toxicity PCP directive. */
public class PCPOpioid extends DirectivePage {
	public PCPOpioid() {
		super(R.string.opioid, R.drawable.pcpopioid, R.drawable.pcpopioidb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
