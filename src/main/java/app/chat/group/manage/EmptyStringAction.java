package app.chat.group.manage;

import app.modules.mvp.base.Action;

/**
 * Action whose payload is an empty string.
 */
public final class EmptyStringAction extends Action<String> {
    public EmptyStringAction() {
        super("");
    }
}
