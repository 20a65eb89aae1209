/*
 * Reports a tap on a user: the tapped view is the action payload, and the user entity is held in a
 * separate field.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.db.entity.User;

import app.base.mvp.Action;

public final class ClickUserAction extends Action<View> {
    public final User user;

    public ClickUserAction(View view, User user2) {
        super(view);
        this.user = user2;
    }

    public final User getUser() {
        return this.user;
    }
}
