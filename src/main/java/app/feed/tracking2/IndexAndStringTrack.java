/*
 * Fills a ContextBuilder with a one-based position and an id, both captured at construction, so
 * one instance gives the same context on every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexAndStringTrack extends Lambda implements Function1 {

    public final int index;

    public final String id;

    public IndexAndStringTrack(int index, String id) {
        super(1);
        this.index = index;
        this.id = id;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // Index 2 becomes position 3; the id is passed on as given, null included.
        contextBuilder.position(this.index + 1);
        contextBuilder.id(this.id);
    }
}
