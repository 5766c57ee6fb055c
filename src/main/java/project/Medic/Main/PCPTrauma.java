package project.Medic.Main;

/** The Trauma Cardiac Arrest PCP directive. */
public class PCPTrauma extends DirectivePage {
	public PCPTrauma() {
		super(R.string.traumaarrest, R.drawable.pcptrauma, R.drawable.pcptraumab, R.string.PCPDirectives, PCPDirectives.class);
	}
}
