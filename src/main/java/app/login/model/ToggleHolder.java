/*
 * Takes a toggled flag at construction but keeps no state.
 */
package app.login.model;

public final class ToggleHolder {
    public ToggleHolder(boolean toggled) {
    }
}
