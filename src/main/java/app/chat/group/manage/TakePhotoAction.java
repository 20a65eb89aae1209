/*
 * Signals a take-photo request; the action carries only an empty payload.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class TakePhotoAction extends Action<String> {
    public TakePhotoAction() {
        super("");
    }
}
