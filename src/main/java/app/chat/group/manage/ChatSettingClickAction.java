package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * The chat title bar's more button (the chat's settings); carries no payload.
 */
public final class ChatSettingClickAction extends Action<Object> {

    public ChatSettingClickAction() {
        super("");
    }
}
