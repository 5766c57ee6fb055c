package project.Medic.Main;

/** The pediatric chart of normal values, opened from Tools. */
public class Pedvalues extends DirectivePage {
	public Pedvalues() {
		super(R.string.pedvalues, R.drawable.pedchart, R.drawable.pedchartb, R.string.Tools, Tools.class);
	}
}
