/*
 * Holds an int position, a non-null user id and a non-null nickname in final fields. equals,
 * hashCode and toString cover all three. The constructor takes position first, then userId, then
 * userNickName; since the two strings sit side by side, a call that swaps them still compiles.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class VoteUserClick {

    public final String userId;
    public final String userNickName;
    /**
     * Public and final with no getter, but still part of equality and of the hash.
     */
    public final int position;

    public VoteUserClick(int position, String userId, String userNickName) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userNickName, "userNickName");
        this.position = position;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNickName() {
        return this.userNickName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoteUserClick) {
                VoteUserClick voteUserClick = (VoteUserClick) obj;
                // The int position is compared first, and the two strings only if it matches.
                if (this.position != voteUserClick.position || !Intrinsics.areEqual((Object) this.userId, (Object) voteUserClick.userId)
                        || !Intrinsics.areEqual((Object) this.userNickName, (Object) voteUserClick.userNickName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (hash(position)*31 + h(userId))*31 + h(userNickName). For example, with position
     * hash p, the strings "a" and "b" give (p*31 + 97)*31 + 98.
     */
    @Override
    public int hashCode() {
        int hash = HashUtils.hash(this.position);
        String str = this.userId;
        int i = 0;
        int hashCode = (hash * 31) + (str != null ? str.hashCode() : 0);
        String userNickName = this.userNickName;
        if (userNickName != null) {
            i = userNickName.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VoteUserClick(position=");
        builder.append(this.position);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userNickName=");
        builder.append(this.userNickName);
        builder.append(")");
        return builder.toString();
    }
}
