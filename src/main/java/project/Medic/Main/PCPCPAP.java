package project.Medic.Main;

/** The Continuous Positive Airway Pressure PCP directive. */
public class PCPCPAP extends DirectivePage {
	public PCPCPAP() {
		super(R.string.cpap, R.drawable.pcpcpap, R.drawable.pcpcpapb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
