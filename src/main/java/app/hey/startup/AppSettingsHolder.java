/*
 * Holds one shared instance and defines no state or behaviour.
 */
package app.hey.startup;

public final class AppSettingsHolder {
    public static final AppSettingsHolder INSTANCE = new AppSettingsHolder();
}
