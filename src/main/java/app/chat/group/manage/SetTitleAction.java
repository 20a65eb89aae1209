/*
 * Action typed on String, always constructed with an empty string.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class SetTitleAction extends Action<String> {
    public SetTitleAction() {
        super("");
    }
}
