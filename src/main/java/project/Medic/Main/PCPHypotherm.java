package project.Medic.Main;

/** The Hypothermic Cardiac Arrest PCP directive. */
public class PCPHypotherm extends DirectivePage {
	public PCPHypotherm() {
		super(R.string.hypothermicarrest, R.drawable.pcphypotherm, R.drawable.pcphypothermb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
