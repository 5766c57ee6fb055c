package project.Medic.Main;

/** The Neonatal Resuscitation PCP directive. */
public class PCPNeonate extends DirectivePage {
	public PCPNeonate() {
		super(R.string.neoarrest, R.drawable.pcpneo, R.drawable.pcpneob, R.string.PCPDirectives, PCPDirectives.class);
	}
}
