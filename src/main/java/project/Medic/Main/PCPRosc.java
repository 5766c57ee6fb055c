package project.Medic.Main;

/** The Return of Spontaneous Circulation PCP directive. */
public class PCPRosc extends DirectivePage {
	public PCPRosc() {
		super(R.string.roscarrest, R.drawable.pcprosc, R.drawable.pcproscb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
