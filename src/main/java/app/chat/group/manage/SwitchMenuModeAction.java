package app.chat.group.manage;

import app.base.mvp.Action;

/** The chat's input switched to the bottom-menu mode (true) or back to the keyboard (false). */
public final class SwitchMenuModeAction extends Action<Boolean> {
    public SwitchMenuModeAction(boolean menuMode) {
        super(menuMode);
    }
}
