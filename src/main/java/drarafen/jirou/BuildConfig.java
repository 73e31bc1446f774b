package drarafen.jirou;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
