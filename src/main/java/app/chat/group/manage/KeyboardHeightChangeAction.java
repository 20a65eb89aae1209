package app.chat.group.manage;

import app.base.mvp.Action;

/** The soft keyboard's new height in pixels. */
public final class KeyboardHeightChangeAction extends Action<Integer> {
    public KeyboardHeightChangeAction(int height) {
        super(height);
    }
}
