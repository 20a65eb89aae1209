/*
 * Writes a comment id and a hey id into a live event builder. HeyEventTracker.trackEmojiClick
 * creates a new one per call and attaches it through withLiveEvent.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class SetEmojiTarget extends Lambda implements Function1 {
    public final String heyCommentId;
    public final String heyId;

    public SetEmojiTarget(String heyCommentId, String heyId) {
        super(1);
        this.heyCommentId = heyCommentId;
        this.heyId = heyId;
    }

    @Override
    public Unit invoke(Object obj) {
        apply((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        // The values come straight from the constructor, so whatever ids the tracker accepted are
        // recorded unchanged, empty strings included.
        liveEventBuilder.setHeyCommentId(this.heyCommentId);
        liveEventBuilder.setHeyId(this.heyId);
    }
}
