/*
 * Single-tap payload from the video view, holding the item position and the video's current
 * playback position as a long. It does not extend Action.
 */
package app.follow.feed.actions;

import unnamed.HashUtils;

public final class VideoViewSingleAction {
    public final int position;
    public final long currentVideoPosition;

    public VideoViewSingleAction(int position, long currentVideoPosition) {
        this.position = position;
        this.currentVideoPosition = currentVideoPosition;
    }

    public final long getCurrentVideoPosition() {
        return this.currentVideoPosition;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoViewSingleAction)) {
            return false;
        }
        VideoViewSingleAction videoViewSingleAction = (VideoViewSingleAction) other;
        // Both the item position and the playback position must match, so taps at different
        // playback times are unequal.
        return this.position == videoViewSingleAction.position
                && this.currentVideoPosition == videoViewSingleAction.currentVideoPosition;
    }

    @Override
    public int hashCode() {
        // Hash of the item position times 31, plus hash of the long playback position.
        return (HashUtils.hash(this.position) * 31) + HashUtils.hash(this.currentVideoPosition);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("VideoViewSingleAction(pos=");
        sb2.append(this.position);
        sb2.append(", currentVideoPosition=");
        sb2.append(this.currentVideoPosition);
        sb2.append(")");
        return sb2.toString();
    }
}
