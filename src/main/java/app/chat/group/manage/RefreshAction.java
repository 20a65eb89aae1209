package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * Action with no payload that asks for a refresh.
 */
public final class RefreshAction extends Action<Object> {

    public RefreshAction() {
        super("");
    }
}
