/*
 * Copies a tag id captured at construction into each ContextBuilder it is applied to, leaving
 * position and other context fields untouched.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class StringAttributeTrack extends Lambda implements Function1 {
    public final String $tagId;

    public StringAttributeTrack(String str) {
        super(1);
        this.$tagId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // The id is passed as given; a null captured id is forwarded, not checked.
        contextBuilder.setTagId(this.$tagId);
    }
}
