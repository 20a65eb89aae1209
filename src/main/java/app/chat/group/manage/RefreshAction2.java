package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * Action with an empty string payload; it carries no data.
 */
public final class RefreshAction2 extends Action<String> {
    public RefreshAction2() {
        super("");
    }
}
