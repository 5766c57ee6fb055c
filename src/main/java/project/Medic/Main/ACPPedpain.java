package project.Medic.Main;

/** The Pediatric Analgesia ACP directive. */
public class ACPPedpain extends DirectivePage {
	public ACPPedpain() {
		super(R.string.pedanalgesia, R.drawable.acppedpain, R.drawable.acppedpainb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
