/*
 * Carries one flag, passed boxed as the Action payload and also kept as a primitive for
 * getEnabled.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class ToggleAction extends Action<Boolean> {

    public final boolean enabled;

    public ToggleAction(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
