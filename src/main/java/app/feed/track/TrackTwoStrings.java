/*
 * Copies two strings fixed at construction into a LiveEventBuilder's first and second fields, in
 * that order.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class TrackTwoStrings extends Lambda<Unit>
        implements Function1<LiveEventBuilder, Unit> {

    public final String first;
    public final String second;

    public TrackTwoStrings(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Holds the null check and both writes; invoke below just calls it and returns Unit for the
     * typed Function1 contract.
     */
    public final void apply(LiveEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFirst(first);
        receiver.setSecond(second);
    }

    @Override
    public Unit invoke(LiveEventBuilder receiver) {
        apply(receiver);
        return Unit.INSTANCE;
    }
}
