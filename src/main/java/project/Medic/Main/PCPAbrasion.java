package project.Medic.Main;

/** The Minor Abrasions PCP directive. */
public class PCPAbrasion extends DirectivePage {
	public PCPAbrasion() {
		super(R.string.minorabra, R.drawable.pcpabrasion, R.drawable.pcpabrasionb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
