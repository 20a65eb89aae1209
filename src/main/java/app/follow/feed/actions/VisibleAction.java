/*
 * Carries an item position and a visibility flag. Only the position is boxed into the Action base.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class VisibleAction extends Action<Integer> {
    public final int position;
    public final boolean visible;

    public VisibleAction(int position, boolean visible) {
        super(Integer.valueOf(position));
        this.position = position;
        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int getPosition() {
        return this.position;
    }
}
