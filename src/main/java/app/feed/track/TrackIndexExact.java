/*
 * Holds a position and, when applied to a ContextBuilder, writes it unchanged, with none of the
 * plus-one shift the index configurers in this package apply.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TrackIndexExact extends Lambda implements Function1 {
    public final int position;

    public TrackIndexExact(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // A null builder makes this check throw before any field is written.
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // A caller that holds a zero-based index must convert it first.
        contextBuilder.setPosition(this.position);
    }
}
