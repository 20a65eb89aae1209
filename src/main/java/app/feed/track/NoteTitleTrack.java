/*
 * Kotlin one-argument function that sets only the note id, captured at construction, on an
 * Impression.Builder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Impression;

public final class NoteTitleTrack extends Lambda implements Function1 {
    public final String $noteId;

    public NoteTitleTrack(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Impression.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * This code does not touch other Impression fields such as user id or track id.
     */
    public final void invoke(Impression.Builder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.noteId(this.$noteId);
    }
}
