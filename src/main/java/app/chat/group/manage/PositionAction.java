/*
 * Carries a list position as an int field; the string payload is always empty.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class PositionAction extends Action<String> {
    public final int position;

    public PositionAction(int i) {
        super("");
        this.position = i;
    }

    public final int getPosition() {
        return this.position;
    }
}
