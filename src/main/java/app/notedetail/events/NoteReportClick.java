/*
 * Immutable event wrapping a note id; equality and hashing use that id alone. The id is a public
 * final field with no getter.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class NoteReportClick {
    public final String noteId;

    public NoteReportClick(String noteId) {
        // A null noteId is rejected when the event is built.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        this.noteId = noteId;
    }

    public int hashCode() {
        String noteId = this.noteId;
        if (noteId != null) {
            // With one field, this is the id string's own hashCode, so equal ids give equal
            // hashes.
            return noteId.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NoteReportClick(noteId=");
        builder.append(this.noteId);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteReportClick)) {
            return false;
        }
        NoteReportClick noteReportClick = (NoteReportClick) obj;
        // Instances with the same noteId are equal.
        if (!Intrinsics.areEqual((Object) this.noteId, (Object) noteReportClick.noteId)) {
            return false;
        }
        return true;
    }
}
