/*
 * Data-less action; an empty string is passed as its base value.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class DestroyAction extends Action<Object> {
    public DestroyAction() {
        super("");
    }
}
