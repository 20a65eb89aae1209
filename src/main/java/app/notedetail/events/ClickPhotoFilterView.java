/*
 * Immutable event holding a note id, a filter id, a position and a note position. equals, hashCode
 * and toString each cover all four fields. OnPhotoFilterViewImpression has the same fields but is
 * a distinct type, so the two never compare equal.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ClickPhotoFilterView {
    public final String filterId;
    public final String noteId;
    public final int notePosition;
    public final int position;

    /**
     * Both ids are checked for null before any field is set. The two int parameters share a type,
     * so swapping position and notePosition still compiles.
     */
    public ClickPhotoFilterView(String noteId, String filterId, int position, int notePosition) {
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
        // Traced with noteId "a" (hash 97) and filterId "b" (hash 98): 97 * 31 = 3007, plus 98 =
        // 3105, times 31 = 96255, and then position and notePosition are folded in with two more
        // multiplications by 31.
        return (((((hashCode + i) * 31) + HashUtils.hash(this.position)) * 31) + HashUtils.hash(this.notePosition));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickPhotoFilterView(noteId=");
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
        if (!(obj instanceof ClickPhotoFilterView)) {
            return false;
        }
        ClickPhotoFilterView clickPhotoFilterView = (ClickPhotoFilterView) obj;
        // Ids are compared first, then the two positions; all four must match, the same fields
        // hashCode uses.
        if (!Intrinsics.areEqual((Object) this.noteId, (Object) clickPhotoFilterView.noteId)
                || !Intrinsics.areEqual((Object) this.filterId, (Object) clickPhotoFilterView.filterId)
                || this.position != clickPhotoFilterView.position
                || this.notePosition != clickPhotoFilterView.notePosition) {
            return false;
        }
        return true;
    }
}
