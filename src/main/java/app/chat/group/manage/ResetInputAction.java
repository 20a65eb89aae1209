/*
 * Payload-free action carrying an empty string as its Action value.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ResetInputAction extends Action<String> {

    public ResetInputAction() {
        super("");
    }
}
