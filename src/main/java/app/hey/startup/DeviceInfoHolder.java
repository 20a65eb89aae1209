/*
 * Holds one shared instance and defines no state or behaviour.
 */
package app.hey.startup;

public final class DeviceInfoHolder {

    public static final DeviceInfoHolder INSTANCE = new DeviceInfoHolder();
}
