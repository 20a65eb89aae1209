package app.chat.group.manage;

import app.feature.arch.action.Action;

/**
 * The payload is always the empty string, since the constructor takes no argument.
 */
public final class SetHintAction extends Action<String> {
    public SetHintAction() {
        super("");
    }
}
