/*
 * Carries only an int index; the base payload is empty and the index is read through getIndex.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class SwitchPanelAction extends Action<String> {
    public final int index;

    public SwitchPanelAction(int i) {
        super("");
        this.index = i;
    }

    public final int getIndex() {
        return this.index;
    }
}
