package project.Medic.Main;

/** The Minor Abrasions ACP directive. */
public class ACPAbrasion extends DirectivePage {
	public ACPAbrasion() {
		super(R.string.minorabra, R.drawable.acpabrasion, R.drawable.acpabrasionb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
