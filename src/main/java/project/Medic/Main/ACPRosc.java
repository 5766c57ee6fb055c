package project.Medic.Main;

/** The Return of Spontaneous Circulation ACP directive. */
public class ACPRosc extends DirectivePage {
	public ACPRosc() {
		super(R.string.roscarrest, R.drawable.acprosc, R.drawable.acproscb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
