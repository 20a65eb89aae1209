/*
 * Impression callback that records a note id, the short_note feed source and a user id. All but
 * the source are taken from the two strings captured at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class ShortNoteTrackBuilder extends Lambda implements Function1 {
    public final String $noteId;
    public final String $target;

    /**
     * The first string is the note id; the second, stored as $target, is later written as the user
     * id.
     */
    public ShortNoteTrackBuilder(String str, String str2) {
        super(1);
        this.$noteId = str;
        this.$target = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setFeedSource(FeedSource.short_note);
        impressionBuilder.setUserId(this.$target);
    }
}
