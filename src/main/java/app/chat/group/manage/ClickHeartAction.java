/*
 * Payload-free action, with an empty string as the Action value.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ClickHeartAction extends Action<Object> {

    public ClickHeartAction() {
        super("");
    }
}
