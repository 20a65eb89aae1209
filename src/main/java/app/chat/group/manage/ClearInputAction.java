/*
 * Payload-free action; the empty string only fills Action's required value.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ClearInputAction extends Action<String> {

    public ClearInputAction() {
        super("");
    }
}
