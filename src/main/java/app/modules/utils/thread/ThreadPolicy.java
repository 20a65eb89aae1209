package app.modules.utils.thread;

import app.config.BuildMode;

/**
 * The strict thread policy (no blocking work such as database queries on the main thread) is on
 * in a development build (build mode 0).
 */
public final class ThreadPolicy {
    private ThreadPolicy() {
    }

    public static boolean isStrict() {
        return BuildMode.getMode() == 0;
    }
}
