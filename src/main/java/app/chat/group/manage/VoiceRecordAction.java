/*
 * Reports one step of a voice-record gesture: the State (record, move, cancel or send) is the
 * payload, and the touched view is stored separately.
 */
package app.chat.group.manage;

import android.view.View;

import app.base.mvp.Action;

public final class VoiceRecordAction extends Action<VoiceRecordAction.State> {
    public final View view;

    public enum State {
        RECORD,
        MOVE,
        CANCEL,
        SEND
    }

    public VoiceRecordAction(View view2, State dragTarget) {
        super(dragTarget);
        this.view = view2;
    }

    public final View getView() {
        return this.view;
    }
}
