package app.chat.group.manage;

import android.view.View;

import app.base.mvp.Action;

/** Asks the chat to reload its quick replies into the given popup view (null when none is shown yet). */
public final class RefreshQuickReplyAction extends Action<View> {
    public final View view;

    public RefreshQuickReplyAction(View view) {
        super(view);
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }
}
