/*
 * Action whose payload is an empty string and that carries no data of its own.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class EmptyAction extends Action<Object> {
    public EmptyAction() {
        super("");
    }
}
