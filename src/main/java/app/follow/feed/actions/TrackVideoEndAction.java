/*
 * Emitted by MineZoController when playback ends. It carries the item position and the duration
 * reported by the player, and the position is boxed into the Action base.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;
import unnamed.HashUtils;

public final class TrackVideoEndAction extends Action<Integer> {
    public final int itemPosition;
    public final int duration;

    public TrackVideoEndAction(int itemPosition, int duration) {
        super(Integer.valueOf(itemPosition));
        this.itemPosition = itemPosition;
        this.duration = duration;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance gives true. Otherwise the object must be this type with equal position and
        // duration.
        if (this != obj) {
            if (obj instanceof TrackVideoEndAction) {
                TrackVideoEndAction trackVideoEndAction = (TrackVideoEndAction) obj;
                if (this.itemPosition == trackVideoEndAction.itemPosition && this.duration == trackVideoEndAction.duration) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash of the item position times 31, plus hash of the duration. For example, swapping the
        // two values generally changes the result.
        return (HashUtils.hash(this.itemPosition) * 31) + HashUtils.hash(this.duration);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("TrackVideoEndAction(itemPosition=");
        sb2.append(this.itemPosition);
        sb2.append(", duration=");
        sb2.append(this.duration);
        sb2.append(")");
        return sb2.toString();
    }
}
