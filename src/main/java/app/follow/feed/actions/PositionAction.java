/*
 * Carries a bare item position, boxed into the Action base and also kept as a field.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class PositionAction extends Action<Integer> {
    public final int position;

    public PositionAction(int position) {
        super(Integer.valueOf(position));
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
