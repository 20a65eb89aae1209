/*
 * Immutable event describing a video item starting to play: its list position, first play time,
 * duration and an optional render start value. The constructor passes the position to the Action
 * base class as a boxed Integer and stores all four values in final fields. Equality and hashing
 * use all four fields, so two instances built from the same arguments compare equal and hash the
 * same.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class TrackVideoStartAction extends Action<Integer> {
    public final int itemPosition;
    public final double firstPlayTime;
    public final int duration;

    /**
     * Returns the same value as getFirstPlayTime.
     */
    public final double getFirstPlayTimeAlias() {
        return this.firstPlayTime;
    }

    public final int getItemPositionAlias() {
        return this.itemPosition;
    }

    /**
     * Nullable: the constructor does no null check, and equals, hashCode and toString all handle
     * null.
     */
    public final Long renderStart;

    public TrackVideoStartAction(int itemPosition, double firstPlayTime, int duration, Long renderStart) {
        // The Action base receives the item position, boxed, as its value.
        super(Integer.valueOf(itemPosition));
        this.itemPosition = itemPosition;
        this.firstPlayTime = firstPlayTime;
        this.duration = duration;
        this.renderStart = renderStart;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final double getFirstPlayTime() {
        return this.firstPlayTime;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final Long component4() {
        return this.renderStart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackVideoStartAction) {
                TrackVideoStartAction trackVideoStartAction = (TrackVideoStartAction) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                // matching the bit-based hash below; areEqual handles a null renderStart on either
                // side.
                if (this.itemPosition != trackVideoStartAction.itemPosition || Double.compare(this.firstPlayTime, trackVideoStartAction.firstPlayTime) != 0 || this.duration != trackVideoStartAction.duration || !kotlin.jvm.internal.Intrinsics.areEqual(this.renderStart, trackVideoStartAction.renderStart)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int positionHash = this.itemPosition * 31;
        // Folds the 64 bits of firstPlayTime into an int by XORing the high and low halves, as
        // Double.hashCode does.
        long durationLong = Double.doubleToLongBits(this.firstPlayTime);
        // Example: position 2, firstPlayTime bits folding to 0 and duration 10 give
        // ((62+0)*31+10)*31 = 59892 before renderStart's hash is added.
        int hash = (((positionHash + ((int) (durationLong ^ (durationLong >>> 32)))) * 31) + this.duration) * 31;
        Long renderStart = this.renderStart;
        return hash + (renderStart != null ? renderStart.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrackVideoStartAction(itemPosition=" + this.itemPosition + ", firstPlayTime=" + this.firstPlayTime + ", duration=" + this.duration + ", renderStart=" + this.renderStart + ")";
    }
}
