/*
 * Action with no fields whose payload is always the empty string.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class UserPlaceholderAction extends Action<Object> {
    public UserPlaceholderAction() {
        super("");
    }
}
