/*
 * Carries a view in a field, while the action's payload is an empty string.
 */
package app.chat.group.manage;

import android.view.View;

import app.base.mvp.Action;

public final class ViewAction extends Action<Object> {
    public final View view;

    public ViewAction(View view2) {
        super("");
        this.view = view2;
    }

    public final View getView() {
        return this.view;
    }
}
