/*
 * Holds one shared instance and defines no state or behaviour.
 */
package app.hey.startup;

public final class ActivityTrackerHolder {

    public static final ActivityTrackerHolder INSTANCE = new ActivityTrackerHolder();
}
