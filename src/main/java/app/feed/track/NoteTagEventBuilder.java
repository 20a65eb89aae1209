/*
 * Writes a tag id and a tag name, captured at construction, into a FeedEventBuilder when invoked
 * as a one-argument function.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class NoteTagEventBuilder extends Lambda implements Function1 {
    public final String $tagId;
    public final String $tagName;

    /**
     * The first string is the tag id and the second the tag name; swapping them swaps the values
     * on the event.
     */
    public NoteTagEventBuilder(String str, String str2) {
        super(1);
        this.$tagId = str;
        this.$tagName = str2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FeedEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder feedEventBuilder) {
        Intrinsics.checkParameterIsNotNull(feedEventBuilder, "$receiver");
        feedEventBuilder.a(this.$tagId);
        feedEventBuilder.d(this.$tagName);
    }
}
