package project.Medic.Main;

/** The Minor Allergic Reaction PCP directive. */
public class PCPMinorall extends DirectivePage {
	public PCPMinorall() {
		super(R.string.minoraller, R.drawable.pcpminorall, R.drawable.pcpminorallb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
