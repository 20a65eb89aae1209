/*
 * Immutable event holding a topic id, a link and a topic type. equals, hashCode and toString cover
 * all three fields, and both strings are checked for null when the event is built.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class NoteTopicClick {
    public final String id;
    public final String link;
    public final int topicType;

    /**
     * Both strings must be non-null; topicType has no range check here.
     */
    public NoteTopicClick(String id, String link, int topicType) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(link, "link");
        this.id = id;
        this.link = link;
        this.topicType = topicType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getTopicType() {
        return this.topicType;
    }

    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        // Traced with id "a" and link "b": 97 * 31 + 98 = 3105, then 3105 * 31 + hash(topicType).
        return ((hashCode + i) * 31) + HashUtils.hash(this.topicType);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NoteTopicClick(id=");
        builder.append(this.id);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", topicType=");
        builder.append(this.topicType);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteTopicClick)) {
            return false;
        }
        NoteTopicClick noteTopicClick = (NoteTopicClick) obj;
        // The id and link are compared before topicType, and all three must match.
        if (!Intrinsics.areEqual((Object) this.id, (Object) noteTopicClick.id)
                || !Intrinsics.areEqual((Object) this.link, (Object) noteTopicClick.link)
                || this.topicType != noteTopicClick.topicType) {
            return false;
        }
        return true;
    }
}
