package app.login.model;

/**
 * Mutable selection holder; the public field can change after construction.
 */
public final class SelectionState {
    public boolean selected;

    public SelectionState(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }
}
