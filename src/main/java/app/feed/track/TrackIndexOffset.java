/*
 * Stores a zero-based index and, when applied to a ContextBuilder, sets the context position to
 * that index plus one.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TrackIndexOffset extends Lambda implements Function1 {
    public final int index;

    public TrackIndexOffset(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to ContextBuilder, so any other type throws ClassCastException, and
        // returns Unit.
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // One-based shift: an item at index 7 is reported as position 8.
        contextBuilder.setPosition(this.index + 1);
    }
}
