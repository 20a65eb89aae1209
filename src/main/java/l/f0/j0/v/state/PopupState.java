/*
 * Holds one mutable popup flag, readable directly or through its getter.
 */
package l.f0.j0.v.state;

public final class PopupState {
    public boolean shown;

    public final boolean getShown() {
        return this.shown;
    }
}
