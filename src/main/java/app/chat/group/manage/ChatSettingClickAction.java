package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * Action with no payload that asks for the search to be cleared.
 */
public final class ChatSettingClickAction extends Action<Object> {

    public ChatSettingClickAction() {
        super("");
    }
}
