package project.Medic.Main;

/** The Combative Patient ACP directive. */
public class ACPCombat extends DirectivePage {
	public ACPCombat() {
		super(R.string.combat, R.drawable.acpcombat, R.drawable.acpcombatb, R.string.ACPDirectives, ACPDirectives.class);
	}
}
