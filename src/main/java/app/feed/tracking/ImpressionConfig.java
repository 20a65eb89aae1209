/*
 * Action section for the instance trackFilterImpression with target note_nns, action impression
 * and feed source note_source. It is stateless, so the one INSTANCE is shared by every call.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ImpressionConfig extends Lambda implements Function1 {
    public static final ImpressionConfig INSTANCE = new ImpressionConfig();

    public ImpressionConfig() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.note_source);
    }

    /**
     * Casts the untyped argument to ActionBuilder and returns Unit.INSTANCE to satisfy Function1.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
