package project.Medic.Main;

/** The Continuous Positive Airway Pressure ACP directive. */
public class ACPCPAP extends DirectivePage {
	public ACPCPAP() {
		super(R.string.cpap, R.drawable.acpcpap, R.drawable.acpcpapb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
