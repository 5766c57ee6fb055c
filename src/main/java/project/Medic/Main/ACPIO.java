package project.Medic.Main;

/** The Pediatric Intraosseous ACP directive. */
public class ACPIO extends DirectivePage {
	public ACPIO() {
		super(R.string.intraosseous, R.drawable.acpio, R.drawable.acpiob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
