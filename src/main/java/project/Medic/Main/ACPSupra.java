package project.Medic.Main;

/** The Supraglottic Airway ACP directive. */
public class ACPSupra extends DirectivePage {
	public ACPSupra() {
		super(R.string.supra, R.drawable.acpsupra, R.drawable.acpsuprab, R.string.ACPDirectives, ACPDirectives.class);
	}
}
