package project.Medic.Main;

/** The Tension Pneumothorax ACP directive. */
public class ACPTension extends DirectivePage {
	public ACPTension() {
		super(R.string.tension, R.drawable.acptension, R.drawable.acptensionb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
