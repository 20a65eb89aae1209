/*
 * Function that fills a NoteEventBuilder with a note id and with a coupon type that FeedTracker
 * chooses from the item's position.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteEventBuilder;

public final class NoteRecommendTrack extends Lambda implements Function1 {
    public final String id;
    public final int position;

    public NoteRecommendTrack(String id, int position) {
        super(1);
        this.id = id;
        this.position = position;
    }

    /**
     * The id and position are final fields set at construction, so the builder gets the values
     * from when the function was created, not from when it runs.
     */
    public final void applyRecommend(NoteEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setId(this.id);
        // the tracker maps the position to the value reported with the note
        receiver.setCouponType(FeedTracker.couponTypeOfIndex(FeedTracker.INSTANCE, this.position));
    }

    @Override
    public Object invoke(Object receiver) {
        this.applyRecommend((NoteEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
