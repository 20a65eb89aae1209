/*
 * Context callback that sets the context source to the captured music id, prefixed with a fixed
 * label and an at sign.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class MusicTagTrackBuilder extends Lambda implements Function1 {
    public final String $musicId;

    public MusicTagTrackBuilder(String str) {
        super(1);
        this.$musicId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        // For a music id of 42 the source becomes music@42; a null id is appended as the text
        // null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("music@");
        stringBuilder.append(this.$musicId);
        contextBuilder.setSource(stringBuilder.toString());
    }
}
