/*
 * Immutable event wrapping a topic id; equals and hashCode use that id alone, so two impressions
 * of the same topic compare equal.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class NoteTopicTagImpression {
    public final String id;

    public NoteTopicTagImpression(String id) {
        // A null id is rejected here.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public int hashCode() {
        String id = this.id;
        if (id != null) {
            // Equals the id string's hashCode, with no multiplier, because there is only one
            // field.
            return id.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NoteTopicTagImpression(id=");
        builder.append(this.id);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteTopicTagImpression)) {
            return false;
        }
        NoteTopicTagImpression noteTopicTagImpression = (NoteTopicTagImpression) obj;
        // A NoteTopicClick with the same id is still unequal, because of the type check above.
        if (!Intrinsics.areEqual((Object) this.id, (Object) noteTopicTagImpression.id)) {
            return false;
        }
        return true;
    }
}
