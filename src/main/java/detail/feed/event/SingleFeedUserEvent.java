/*
 * Feed event that carries only a position. equals, hashCode and toString all derive from that
 * single int, so events with the same position are interchangeable as map keys or set members.
 */
package detail.feed.event;

import unnamed.HashUtils;

public final class SingleFeedUserEvent extends FeedEvent {

    public final int position;

    public SingleFeedUserEvent(int position) {
        super(null);
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleFeedUserEvent) || this.position != ((SingleFeedUserEvent) obj).position) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Depends only on the position, matching equals.
     */
    public int hashCode() {
        return HashUtils.hash(this.position);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleFeedUserEvent(position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
