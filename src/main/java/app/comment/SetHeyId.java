/*
 * Holds one hey id and writes it into a live event builder. HeyEventTracker.trackHeyDetail creates
 * one per call and attaches it through withLiveEvent.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class SetHeyId extends Lambda implements Function1 {
    public final String heyId;

    public SetHeyId(String heyId) {
        super(1);
        this.heyId = heyId;
    }

    @Override
    public Unit invoke(Object obj) {
        apply((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        // The id is written as given; this class performs no null or format check.
        liveEventBuilder.setHeyId(this.heyId);
    }
}
