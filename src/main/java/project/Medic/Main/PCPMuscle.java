package project.Medic.Main;

/** The Musculoskeletal Pain PCP directive. */
public class PCPMuscle extends DirectivePage {
	public PCPMuscle() {
		super(R.string.muscle, R.drawable.pcpmuscle, R.drawable.pcpmuscleb, R.string.PCPDirectives, PCPDirectives.class);
	}
}
