package app.chat.group.manage;

import app.arch.mvp.Action;

/**
 * Action with no payload that asks for a dismiss.
 */
public final class DismissAction extends Action<Object> {

    public DismissAction() {
        super("");
    }
}
