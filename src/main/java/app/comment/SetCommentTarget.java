/*
 * Carries a comment id and a hey id into a live event builder. HeyEventTracker.trackCommentPage
 * creates one per call with its null-checked ids and attaches it as the live-event step.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class SetCommentTarget extends Lambda implements Function1 {
    public final String heyCommentId;
    public final String heyId;

    public SetCommentTarget(String heyCommentId, String heyId) {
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
        // Both ids are copied exactly as captured at construction; this class applies no mapping
        // or validation to them.
        liveEventBuilder.setHeyCommentId(this.heyCommentId);
        liveEventBuilder.setHeyId(this.heyId);
    }
}
