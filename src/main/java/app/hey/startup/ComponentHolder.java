/*
 * Exposes one accessor typed as ControllerState whose body throws NullPointerException on every
 * call.
 */
package app.hey.startup;

public final class ComponentHolder {
    public final ControllerState getControllerState() {
        throw null;
    }
}
