/*
 * Context callback that sets the context source to the string captured at construction, unchanged
 * and with no prefix added.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class StringEventTrackBuilder extends Lambda implements Function1 {
    public final String $source;

    public StringEventTrackBuilder(String str) {
        super(1);
        this.$source = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The captured value is passed as is, so a null source reaches setSource without a check
        // here.
        contextBuilder.setSource(this.$source);
    }
}
