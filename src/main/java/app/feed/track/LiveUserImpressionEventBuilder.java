/*
 * Stateless one-argument function that marks an ActionBuilder as an impression of a user target
 * from the user_in_live_rec feed source. It is shared through the single INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveUserImpressionEventBuilder extends Lambda implements Function1 {
    public static final LiveUserImpressionEventBuilder INSTANCE = new LiveUserImpressionEventBuilder();

    public LiveUserImpressionEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast lets generic Function1 callers use this object, but a builder of any other type
        // fails with ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.user);
        actionBuilder.a(ActionType.impression);
        actionBuilder.b(FeedSourceType.user_in_live_rec);
    }
}
