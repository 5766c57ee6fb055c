package project.Medic.Main;

/** The Adult Intraosseous ACP directive. */
public class ACPAdultIO extends DirectivePage {
	public ACPAdultIO() {
		super(R.string.aintraosseous, R.drawable.acpadultio, R.drawable.acpadultiob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
