/*
 * Carries a feed item index, passing it to the Action base as a boxed Integer and also keeping it
 * as a field.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class IndexAction extends Action<Integer> {
    public final int position;

    public IndexAction(int position) {
        super(Integer.valueOf(position));
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
