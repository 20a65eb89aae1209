package app.config;

/**
 * The mode this build runs in: 0 is a development build, whose trackers send nothing; any other
 * value is a release build. It comes from the setting lorvodex.build.mode (system property), 1 when
 * unset, and is read again by init.
 */
public final class BuildMode {
    private static final String SETTING = "lorvodex.build.mode";

    private static volatile int mode = read();

    private BuildMode() {
    }

    public static void init() {
        mode = read();
    }

    public static int getMode() {
        return mode;
    }

    private static int read() {
        try {
            return Integer.parseInt(System.getProperty(SETTING, "1").trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
