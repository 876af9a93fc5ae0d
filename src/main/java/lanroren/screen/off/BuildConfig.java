package lanroren.screen.off;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
