/*
 * Immutable event holding a note id, a filter id, a position and a note position, the same fields
 * as ClickPhotoFilterView. equals, hashCode and toString cover all four fields, but the type check
 * keeps the two classes from ever comparing equal.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class OnPhotoFilterViewImpression {
    public final String filterId;
    public final String noteId;
    public final int notePosition;
    public final int position;

    /**
     * Both ids are checked for null first. position and notePosition share a type, so a swapped
     * pair compiles unnoticed.
     */
    public OnPhotoFilterViewImpression(String noteId, String filterId, int position, int notePosition) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        this.noteId = noteId;
        this.filterId = filterId;
        this.position = position;
        this.notePosition = notePosition;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final int getNotePosition() {
        return this.notePosition;
    }

    public final int getPosition() {
        return this.position;
    }

    public int hashCode() {
        String noteId = this.noteId;
        int i = 0;
        int hashCode = (noteId != null ? noteId.hashCode() : 0) * 31;
        String filterId = this.filterId;
        if (filterId != null) {
            i = filterId.hashCode();
        }
        // Traced with noteId "a" and filterId "b": (97 * 31 + 98) * 31 = 96255, then position and
        // notePosition are each folded in with a further multiplication by 31.
        return (((((hashCode + i) * 31) + HashUtils.hash(this.position)) * 31) + HashUtils.hash(this.notePosition));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OnPhotoFilterViewImpression(noteId=");
        builder.append(this.noteId);
        builder.append(", filterId=");
        builder.append(this.filterId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", notePosition=");
        builder.append(this.notePosition);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPhotoFilterViewImpression)) {
            return false;
        }
        OnPhotoFilterViewImpression impression = (OnPhotoFilterViewImpression) obj;
        // Equal only when both ids and both positions match, the same fields hashCode combines.
        if (!Intrinsics.areEqual((Object) this.noteId, (Object) impression.noteId)
                || !Intrinsics.areEqual((Object) this.filterId, (Object) impression.filterId)
                || this.position != impression.position
                || this.notePosition != impression.notePosition) {
            return false;
        }
        return true;
    }
}
