package project.Medic.Main;

/** The Medical Cardiac Arrest ACP directive. */
public class ACPMedical1 extends DirectivePage {
	public ACPMedical1() {
		super(R.string.medicalarrest, R.drawable.acpmedical1, R.drawable.acpmedical1b, R.string.ACPDirectives, ACPDirectives.class);
	}
}
