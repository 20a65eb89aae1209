/*
 * Payload-free; ChatListPresenter answers it with the mark-all-read dialog.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class MarkAllReadAction extends Action<Object> {

    public MarkAllReadAction() {
        super("");
    }
}
