/*
 * Feed event whose only state is a position; its equality, hash and string form all derive from
 * that position.
 */
package detail.feed.event;

import unnamed.HashUtils;

public final class TitleBarOperateEvent4Follow extends FeedEvent {
    public final int position;

    public TitleBarOperateEvent4Follow(int position) {
        super(null);
        this.position = position;
    }
    public final int getPosition() {
        return this.position;
    }
    /**
     * Equal only to another instance of this class with the same position. For example, position 2
     * against 2 is equal, and 2 against 3 is not.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TitleBarOperateEvent4Follow) || this.position != ((TitleBarOperateEvent4Follow) obj).position) {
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
        sb.append("TitleBarOperateEvent4Follow(position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
