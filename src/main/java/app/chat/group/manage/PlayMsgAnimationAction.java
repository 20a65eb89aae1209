/*
 * Requests an animation for one message; the message id is both the payload and the messageId
 * field.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class PlayMsgAnimationAction extends Action<String> {
    public final String messageId;

    public PlayMsgAnimationAction(String str) {
        super(str);
        this.messageId = str;
    }

    public final String getMessageId() {
        return this.messageId;
    }
}
