/*
 * Immutable event holding a position, a user id and a user nickname. equals, hashCode and toString
 * cover all three fields. The id and nickname are both checked for null when the event is built.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class CommentUserClick {
    public final int position;
    public final String userId;
    public final String userNickName;

    /**
     * The position comes first here, unlike events whose int fields trail their strings.
     */
    public CommentUserClick(int position, String userId, String userNickName) {
        // Both strings are rejected when null, so the null branches in hashCode are defensive
        // only.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userNickName, "userNickName");
        this.position = position;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNickName() {
        return this.userNickName;
    }

    public int hashCode() {
        // Unlike the other events, the int is hashed first: (hash(position) * 31 + h(userId)) * 31
        // + h(userNickName).
        int positionHash = HashUtils.hash(this.position) * 31;
        String userId = this.userId;
        int i = 0;
        int hashCode = (positionHash + (userId != null ? userId.hashCode() : 0)) * 31;
        String userNickName = this.userNickName;
        if (userNickName != null) {
            i = userNickName.hashCode();
        }
        // Traced with userId "a" and userNickName "b": (hash(position) * 31 + 97) * 31 + 98.
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommentUserClick(position=");
        builder.append(this.position);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userNickName=");
        builder.append(this.userNickName);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentUserClick)) {
            return false;
        }
        CommentUserClick commentUserClick = (CommentUserClick) obj;
        // The position is compared before the strings, so a differing position skips both string
        // comparisons.
        if (this.position != commentUserClick.position
                || !Intrinsics.areEqual((Object) this.userId, (Object) commentUserClick.userId)
                || !Intrinsics.areEqual((Object) this.userNickName, (Object) commentUserClick.userNickName)) {
            return false;
        }
        return true;
    }
}
