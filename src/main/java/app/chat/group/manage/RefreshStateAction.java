package app.chat.group.manage;

import app.feature.arch.action.Action;

/**
 * Carries no payload; the empty string only fills the base constructor argument.
 */
public final class RefreshStateAction extends Action<Object> {
    public RefreshStateAction() {
        super("");
    }
}
