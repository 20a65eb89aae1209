/*
 * Marks a music tag in a ContextBuilder. Each invoke sets index 1 and a label made of the prefix
 * music@ followed by the id given at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class MusicTagTrack extends Lambda implements Function1 {
    public final String musicId;

    public MusicTagTrack(String musicId) {
        super(1);
        this.musicId = musicId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setIndex(1);
        // For musicId 123 the label is music@123. A null id yields music@null, because
        // StringBuilder appends null as that text.
        StringBuilder sb = new StringBuilder();
        sb.append("music@");
        sb.append(this.musicId);
        contextBuilder.setLabel(sb.toString());
    }
}
