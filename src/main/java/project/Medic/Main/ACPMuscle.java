package project.Medic.Main;

/** The Musculoskeletal Pain ACP directive. */
public class ACPMuscle extends DirectivePage {
	public ACPMuscle() {
		super(R.string.muscle, R.drawable.acpmuscle, R.drawable.acpmuscleb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
