package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * Carries a plain index; the payload is an empty string.
 */
public final class ItemIndexAction extends Action<String> {
    public final int index;

    public ItemIndexAction(int i) {
        super("");
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}
