/*
 * Holds one shared instance and defines no state or behaviour.
 */
package app.hey.startup;

public final class SessionHolder {

    public static final SessionHolder INSTANCE = new SessionHolder();
}
