package project.Medic.Main;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
