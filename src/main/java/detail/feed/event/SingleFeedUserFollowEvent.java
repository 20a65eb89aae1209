/*
 * Position-only feed event with value equality: two instances made separately for the same
 * position compare equal.
 */
package detail.feed.event;

import unnamed.HashUtils;

public final class SingleFeedUserFollowEvent extends FeedEvent {
    public final int position;

    public SingleFeedUserFollowEvent(int position) {
        super(null);
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Returns true for the same reference. Otherwise it requires this exact class and the same
     * position, so a SingleFeedUserEvent at that position is never equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleFeedUserFollowEvent) || this.position != ((SingleFeedUserFollowEvent) obj).position) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        return HashUtils.hash(this.position);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleFeedUserFollowEvent(position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
