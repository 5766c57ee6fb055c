package project.Medic.Main;

/** The Supraglottic Airway PCP directive. */
public class PCPSupra extends DirectivePage {
	public PCPSupra() {
		super(R.string.supra, R.drawable.pcpsupra, R.drawable.pcpsuprab, R.string.PCPDirectives, PCPDirectives.class);
	}
}
