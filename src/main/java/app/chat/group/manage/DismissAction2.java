package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * Action with an empty string payload; it carries no data.
 */
public final class DismissAction2 extends Action<String> {
    public DismissAction2() {
        super("");
    }
}
