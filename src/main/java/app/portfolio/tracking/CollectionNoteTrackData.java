/*
 * Holds a note's position, note id and user id. Equality, hashing and the string form all use
 * these three fields. The fields are public and writable, so changing one after the object is used
 * as a hash key changes its hash.
 */
package app.portfolio.tracking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class CollectionNoteTrackData {
    public String noteId;
    public int position;
    public String userId;

    public CollectionNoteTrackData() {
        // Mask 7 sets all three default bits, giving position 0, noteId "" and userId "".
        this(0, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CollectionNoteTrackData) {
                CollectionNoteTrackData other = (CollectionNoteTrackData) obj;
                // areEqual compares with null handled, which matters because the public fields can
                // be set to null directly.
                if (this.position == other.position && Intrinsics.areEqual((Object) this.noteId, (Object) other.noteId) && Intrinsics.areEqual((Object) this.userId, (Object) other.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // The hash is (h(position) * 31 + noteId hash) * 31 + userId hash. A null string adds 0,
        // and so does "", so noteId null and noteId "" hash alike while equals still tells them
        // apart.
        int hash = HashUtils.hash(this.position) * 31;
        String noteId = this.noteId;
        int userIdHash = 0;
        int hashCode = (hash + (noteId != null ? noteId.hashCode() : 0)) * 31;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return hashCode + userIdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CollectionNoteTrackData(position=");
        sb.append(this.position);
        sb.append(", noteId=");
        sb.append(this.noteId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }

    public CollectionNoteTrackData(int position, String noteId, String userId) {
        // Rejects null ids; the no-argument path passes empty strings, so it always passes these
        // checks.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.position = position;
        this.noteId = noteId;
        this.userId = userId;
    }

    public /* synthetic */ CollectionNoteTrackData(int position, String noteId, String userId, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default: 1 sets position to 0, 2 sets noteId to
        // "", 4 sets userId to "". For example, mask 2 with position 5 gives (5, "", userId).
        this((mask & 1) != 0 ? 0 : position, (mask & 2) != 0 ? "" : noteId, (mask & 4) != 0 ? "" : userId);
    }
}
