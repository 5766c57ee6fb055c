package project.Medic.Main;

/** The Procedural Sedation ACP directive. */
public class ACPSedation extends DirectivePage {
	public ACPSedation() {
		super(R.string.sedation, R.drawable.acpsedation, R.drawable.acpsedationb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
