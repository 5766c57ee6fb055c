package project.Medic.Main;

/** The Acute Cardiogenic Pulmonary Edema PCP directive. */
public class PCPPulm extends DirectivePage {
	public PCPPulm() {
		super(R.string.pulmedema, R.drawable.pcppulm, R.drawable.pcppulmb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
