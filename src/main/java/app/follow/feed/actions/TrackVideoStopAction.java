/*
 * Immutable event describing a video item stopping: its list position, start and end times as
 * floats and an int duration. The position is passed to the Action base class as a boxed Integer,
 * and equals, hashCode and toString cover all four fields.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;

public final class TrackVideoStopAction extends Action<Integer> {
    public final int duration;
    public final float endTime;
    public final int itemPosition;
    public final float startTime;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackVideoStopAction) {
                TrackVideoStopAction trackVideoStopAction = (TrackVideoStopAction) obj;
                // Float.compare makes NaN equal to itself and 0.0f distinct from -0.0f, consistent
                // with Float.hashCode in hashCode.
                if (this.itemPosition != trackVideoStopAction.itemPosition || Float.compare(this.startTime, trackVideoStopAction.startTime) != 0 || Float.compare(this.endTime, trackVideoStopAction.endTime) != 0 || this.duration != trackVideoStopAction.duration) {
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
        // Example: position 1, startTime and endTime 0.0f (hash 0) and duration 5 give
        // ((0+31)*31+0)*31+5 = 29796.
        return ((((Float.hashCode(this.startTime) + (this.itemPosition * 31)) * 31) + Float.hashCode(this.endTime)) * 31) + this.duration;
    }

    @Override
    public String toString() {
        return "TrackVideoStopAction(itemPosition=" + this.itemPosition + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", duration=" + this.duration + ")";
    }

    public final float getEndTime() {
        return this.endTime;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final float getStartTime() {
        return this.startTime;
    }

    public TrackVideoStopAction(int itemPosition, float startTime, float endTime, int duration) {
        // The base Action is given the item position, boxed, before the fields are assigned.
        super(Integer.valueOf(itemPosition));
        this.itemPosition = itemPosition;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }
}
