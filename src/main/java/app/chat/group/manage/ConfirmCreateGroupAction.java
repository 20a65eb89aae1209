/*
 * Action that carries no data; the base is given an empty string.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ConfirmCreateGroupAction extends Action<Object> {
    public ConfirmCreateGroupAction() {
        super("");
    }
}
