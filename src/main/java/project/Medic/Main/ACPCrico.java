package project.Medic.Main;

/** The Needle Cricothyrotomy ACP directive. */
public class ACPCrico extends DirectivePage {
	public ACPCrico() {
		super(R.string.crico, R.drawable.acpcrico, R.drawable.acpcricob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
