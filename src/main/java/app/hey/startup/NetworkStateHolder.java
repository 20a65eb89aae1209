/*
 * Holds one shared instance and defines no state or behaviour.
 */
package app.hey.startup;

public final class NetworkStateHolder {

    public static final NetworkStateHolder INSTANCE = new NetworkStateHolder();
}
