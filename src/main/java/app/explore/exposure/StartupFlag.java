/*
 * Holds a process-wide static flag that starts false and that only enable sets to true. isEnabled
 * and checkEnabled both report it.
 */
package app.explore.exposure;

public final class StartupFlag {

    public static final StartupFlag INSTANCE = new StartupFlag();
    public static boolean enabled;

    public final void enable() {
        enabled = true;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean checkEnabled() {
        if (!isEnabled()) {
            return false;
        }
        return true;
    }
}
