/*
 * Immutable event pairing a sticker click event with a note position. equals and hashCode combine
 * both values, and the sticker event's own equals and hashCode decide whether two instances match.
 */
package app.notedetail.events;

import com.lorvodex.tags.library.event.CapaStickerClickEvent;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ClickImageTag {
    public final int notePosition;
    public final CapaStickerClickEvent tagEvent;

    public ClickImageTag(CapaStickerClickEvent tagEvent, int notePosition) {
        // A null tagEvent is rejected here, so the 0 branch in hashCode is not reached for
        // instances built through this constructor.
        Intrinsics.checkParameterIsNotNull(tagEvent, "tagEvent");
        this.tagEvent = tagEvent;
        this.notePosition = notePosition;
    }

    public final int getNotePosition() {
        return this.notePosition;
    }

    public final CapaStickerClickEvent getTagEvent() {
        return this.tagEvent;
    }

    public int hashCode() {
        CapaStickerClickEvent tagEvent = this.tagEvent;
        // Combined as h(tagEvent) * 31 + hash(notePosition).
        return ((tagEvent != null ? tagEvent.hashCode() : 0) * 31) + HashUtils.hash(this.notePosition);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickImageTag(tagEvent=");
        builder.append(this.tagEvent);
        builder.append(", notePosition=");
        builder.append(this.notePosition);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickImageTag)) {
            return false;
        }
        ClickImageTag clickImageTag = (ClickImageTag) obj;
        // Intrinsics.areEqual delegates to CapaStickerClickEvent.equals, so equality here is only
        // as precise as that class's own equals.
        if (!Intrinsics.areEqual(this.tagEvent, clickImageTag.tagEvent) || this.notePosition != clickImageTag.notePosition) {
            return false;
        }
        return true;
    }
}
