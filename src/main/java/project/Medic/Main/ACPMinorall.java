package project.Medic.Main;

/** The Minor Allergic Reaction ACP directive. */
public class ACPMinorall extends DirectivePage {
	public ACPMinorall() {
		super(R.string.minoraller, R.drawable.acpminorall, R.drawable.acpminorallb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
