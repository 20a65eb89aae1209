/*
 * Immutable feed event carrying a live user id, a live link, a room id, an index and a track id.
 * Equality and hashing cover all five fields, so two events built from the same values compare
 * equal and hash alike.
 */
package detail.feed.event;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class JumpToUserLiveEvent extends FeedEvent {

    /**
     * A primitive int; unlike the four strings, it needs no null check.
     */
    public final int index;

    public final String liveLink;

    public final String liveUserId;
    public final String roomId;
    public final String trackId;

    /**
     * Each string parameter is checked for null before any field is assigned, so a null argument
     * throws and no event is built.
     */
    public JumpToUserLiveEvent(String liveUserId, String liveLink, String roomId, int index, String trackId) {
        super(null);
        Intrinsics.checkParameterIsNotNull(liveUserId, "liveUserId");
        Intrinsics.checkParameterIsNotNull(liveLink, "liveLink");
        Intrinsics.checkParameterIsNotNull(roomId, "roomId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        this.liveUserId = liveUserId;
        this.liveLink = liveLink;
        this.roomId = roomId;
        this.index = index;
        this.trackId = trackId;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getLiveLink() {
        return this.liveLink;
    }

    public final String getLiveUserId() {
        return this.liveUserId;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    /**
     * Returns true at once for the same reference. Otherwise all five fields must match, with
     * strings compared by areEqual, which compares by content and treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JumpToUserLiveEvent) || !Intrinsics.areEqual(this.liveUserId, ((JumpToUserLiveEvent) obj).liveUserId) || !Intrinsics.areEqual(this.liveLink, ((JumpToUserLiveEvent) obj).liveLink) || !Intrinsics.areEqual(this.roomId, ((JumpToUserLiveEvent) obj).roomId) || this.index != ((JumpToUserLiveEvent) obj).index || !Intrinsics.areEqual(this.trackId, ((JumpToUserLiveEvent) obj).trackId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31 in constructor order: ((h(liveUserId)*31 +
     * h(liveLink))*31 + h(roomId))*31 + hash(index), then *31 + h(trackId). A null string would
     * count as 0.
     */
    public int hashCode() {
        String str = this.liveUserId;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.liveLink;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.roomId;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + HashUtils.hash(this.index)) * 31;
        String str4 = this.trackId;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }

    /**
     * Prints the five fields in constructor order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JumpToUserLivePage(liveUserId=");
        sb.append(this.liveUserId);
        sb.append(", liveLink=");
        sb.append(this.liveLink);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", trackId=");
        sb.append(this.trackId);
        sb.append(")");
        return sb.toString();
    }
}
