package project.Medic.Main;

/** The Trauma Cardiac Arrest ACP directive. */
public class ACPTrauma extends DirectivePage {
	public ACPTrauma() {
		super(R.string.traumaarrest, R.drawable.acptrauma, R.drawable.acptraumab, R.string.ACPDirectives, ACPDirectives.class);
	}
}
