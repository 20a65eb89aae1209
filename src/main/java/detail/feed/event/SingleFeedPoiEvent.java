/*
 * Feed event holding only a position. Two instances are equal, hash alike and print alike exactly
 * when their positions match.
 */
package detail.feed.event;

import unnamed.HashUtils;

public final class SingleFeedPoiEvent extends FeedEvent {
    public final int position;

    public SingleFeedPoiEvent(int position) {
        super(null);
        this.position = position;
    }
    public final int getPosition() {
        return this.position;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SingleFeedPoiEvent) || this.position != ((SingleFeedPoiEvent) obj).position) {
                return false;
            }
            return true;
        }
        return true;
    }
    /**
     * The hash comes only from HashUtils.hash of the position, which keeps it consistent with
     * equals comparing only that field.
     */
    public int hashCode() {
        return HashUtils.hash(this.position);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleFeedPoiEvent(position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
