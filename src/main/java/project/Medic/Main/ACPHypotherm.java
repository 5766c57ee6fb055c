package project.Medic.Main;

/** The Hypothermic Cardiac Arrest ACP directive. */
public class ACPHypotherm extends DirectivePage {
	public ACPHypotherm() {
		super(R.string.hypothermicarrest, R.drawable.acphypotherm, R.drawable.acphypothermb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
