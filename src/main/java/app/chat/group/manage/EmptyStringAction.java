/*
 * String-typed action whose payload is the empty string.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class EmptyStringAction extends Action<String> {
    public EmptyStringAction() {
        super("");
    }
}
