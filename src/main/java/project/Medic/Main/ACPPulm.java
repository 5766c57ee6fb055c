package project.Medic.Main;

/** The Acute Cardiogenic Pulmonary Edema ACP directive. */
public class ACPPulm extends DirectivePage {
	public ACPPulm() {
		super(R.string.pulmedema, R.drawable.acppulm, R.drawable.acppulmb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
