/*
 * Immutable holder for one boolean active flag, read through getActive.
 */
package app.login.model;

public final class ActiveState {
    public final boolean active;

    public ActiveState(boolean active) {
        this.active = active;
    }

    public final boolean getActive() {
        return this.active;
    }
}
