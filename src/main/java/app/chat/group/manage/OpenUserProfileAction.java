/*
 * Requests a user's profile from a tapped view; the view is passed as payload and also stored,
 * along with the user entity.
 */
package app.chat.group.manage;

import android.view.View;

import com.lorvodex.chatbase.db.entity.User;

import app.base.mvp.Action;

public final class OpenUserProfileAction extends Action<View> {
    public final User user;
    public final View view;

    public OpenUserProfileAction(View view2, User user2) {
        super(view2);
        this.view = view2;
        this.user = user2;
    }

    public final User getUser() {
        return this.user;
    }

    public final View getView() {
        return this.view;
    }
}
