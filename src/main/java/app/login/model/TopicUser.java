/*
 * Immutable record of a user id, a topic id and an enabled flag; both ids are checked non-null
 * before any field is assigned, so a null id fails with nothing set.
 */
package app.login.model;

import kotlin.jvm.internal.Intrinsics;

public final class TopicUser {
    public final String userId;
    public final boolean enabled;
    public final String topicId;

    public TopicUser(String userId, boolean enabled, String topicId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(topicId, "topicId");
        this.userId = userId;
        this.enabled = enabled;
        this.topicId = topicId;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    public final String getUserId() {
        return this.userId;
    }
}
