/*
 * Holds a mutable public boolean flag, also readable via getFlag.
 */
package app.login.model;

public final class FlagState {
    public boolean flag;

    public FlagState(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
