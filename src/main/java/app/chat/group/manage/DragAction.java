package app.chat.group.manage;

import android.view.View;

import app.base.mvp.Action;

/**
 * The drag target is the payload; the view it came from is stored alongside it.
 */
public final class DragAction extends Action<DragAction.DragTarget> {
    public final View view;

    public enum DragTarget {
        RECORD,
        MOVE,
        CANCEL,
        SEND
    }

    public DragAction(View view2, DragTarget dragTarget) {
        super(dragTarget);
        this.view = view2;
    }

    public final View getView() {
        return this.view;
    }
}
