/*
 * Writes a stored position into a tracking ContextBuilder's index, as a one-argument Kotlin
 * function applied to the builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexCount extends Lambda implements Function1 {
    public final int multipleLayerPosition;

    public IndexCount(int multipleLayerPosition) {
        super(1);
        this.multipleLayerPosition = multipleLayerPosition;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The position is passed through unchanged, so 3 stays 3; NextIndexCount is the variant
        // that adds one.
        contextBuilder.setIndex(this.multipleLayerPosition);
    }
}
