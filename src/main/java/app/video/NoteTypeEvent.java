/*
 * Bus event that wraps one NoteModifyAction, which subscribers can inspect to tell which note edit
 * was sent.
 */
package app.video;

import app.core.events.bus.BusEvent;
import kotlin.jvm.internal.Intrinsics;

public final class NoteTypeEvent extends BusEvent {
    public NoteModifyAction type;

    public NoteTypeEvent(NoteModifyAction type) {
        // Null is refused both here and in setType, so getType() always has an action to dispatch
        // on.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    public final NoteModifyAction getType() {
        return this.type;
    }

    public final void setType(NoteModifyAction noteModifyAction) {
        Intrinsics.checkParameterIsNotNull(noteModifyAction, "<set-?>");
        this.type = noteModifyAction;
    }
}
