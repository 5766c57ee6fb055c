package project.Medic.Main;

/** The Foreign Body Airway Obstruction Cardiac Arrest PCP directive. */
public class PCPFbo extends DirectivePage {
	public PCPFbo() {
		super(R.string.fboarrest, R.drawable.pcpfbo, R.drawable.pcpfbob, R.string.PCPDirectives, PCPDirectives.class);
	}
}
