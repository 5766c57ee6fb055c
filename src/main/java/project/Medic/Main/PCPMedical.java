package project.Medic.Main;

/** The Medical Cardiac Arrest PCP directive. */
public class PCPMedical extends DirectivePage {
	public PCPMedical() {
		super(R.string.medicalarrest, R.drawable.pcpmedical, R.drawable.pcpmedicalb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
