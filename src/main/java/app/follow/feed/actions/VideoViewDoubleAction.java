/*
 * Immutable value holding one int position, equal and hashed by that position.
 */
package app.follow.feed.actions;

public final class VideoViewDoubleAction {
    public final int position;

    public VideoViewDoubleAction(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoViewDoubleAction) {
                VideoViewDoubleAction videoViewDoubleAction = (VideoViewDoubleAction) obj;
                if (this.position == videoViewDoubleAction.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public int hashCode() {
        // The hash is the position itself, consistent with equals comparing only position.
        return this.position;
    }

    @Override
    public String toString() {
        // Labels the field pos in the text, unlike the field name.
        return "VideoViewDoubleAction(pos=" + this.position + ")";
    }
}
