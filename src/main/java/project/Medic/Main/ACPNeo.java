package project.Medic.Main;

/** The Neonatal Resuscitation ACP directive. */
public class ACPNeo extends DirectivePage {
	public ACPNeo() {
		super(R.string.neoarrest, R.drawable.acpneo, R.drawable.acpneob, R.string.ACPDirectives, ACPDirectives.class);
	}
}
