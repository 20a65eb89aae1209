/*
 * Value object holding a feed position with a live user id, link and room id. It does not extend
 * Action. Equality, hashing and toString all cover the same four fields.
 */
package app.follow.feed.actions;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class JumpToUserLivePage4ColdStartAction {
    public final int position;
    public final String liveUserId;
    public final String liveLink;
    public final String roomId;

    public JumpToUserLivePage4ColdStartAction(int position, String liveUserId, String liveLink, String roomId) {
        this.position = position;
        this.liveUserId = liveUserId;
        this.liveLink = liveLink;
        this.roomId = roomId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getLiveLink() {
        return this.liveLink;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance short-circuits to true. Otherwise the other object must be this type and
        // match position and all three strings. Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpToUserLivePage4ColdStartAction)) {
            return false;
        }
        JumpToUserLivePage4ColdStartAction other = (JumpToUserLivePage4ColdStartAction) obj;
        if (this.position != other.position || !Intrinsics.areEqual(this.liveUserId, other.liveUserId) || !Intrinsics.areEqual(this.liveLink, other.liveLink) || !Intrinsics.areEqual(this.roomId, other.roomId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order position, liveUserId, liveLink, roomId, multiplying by 31
        // between steps, and counts each null string as 0. With all three strings null the result
        // is hash(position) × 29791, which is 31 cubed. Overflow wraps around.
        int hash = HashUtils.hash(this.position) * 31;
        String str = this.liveUserId;
        int i = 0;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.liveLink;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.roomId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        // The position is labelled pos= here, not position=, which matters when searching logs.
        sb2.append("JumpToUserLivePage4ColdStartAction(pos=");
        sb2.append(this.position);
        sb2.append(", liveUserId=");
        sb2.append(this.liveUserId);
        sb2.append(", liveLink=");
        sb2.append(this.liveLink);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(")");
        return sb2.toString();
    }
}
