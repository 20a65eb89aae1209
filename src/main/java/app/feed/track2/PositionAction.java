/*
 * Context callback used by trackMusicClick. It writes the given position into the context as the
 * index, unchanged, so for the same number it produces the same output as PagePositionAction.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PositionAction extends Lambda implements Function1 {
    public final int position;

    public PositionAction(int position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(this.position);
    }
}
