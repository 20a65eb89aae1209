/*
 * Impression callback that writes only the captured note id into the ImpressionBuilder, and leaves
 * the feed source, user id and other fields alone.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class StringNoteTrackBuilder extends Lambda implements Function1 {
    public final String $noteId;

    public StringNoteTrackBuilder(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry point casts to ImpressionBuilder, so another type fails here.
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
    }
}
