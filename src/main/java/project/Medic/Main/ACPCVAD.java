package project.Medic.Main;

/** The Central Venous Access Device ACP directive. */
public class ACPCVAD extends DirectivePage {
	public ACPCVAD() {
		super(R.string.cvad, R.drawable.acpcvad, R.drawable.acpcvadb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
