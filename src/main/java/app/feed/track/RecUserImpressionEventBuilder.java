/*
 * Stateless one-argument function that marks an ActionBuilder as an impression of a note target
 * with the rec_user feed source. It is shared through the single INSTANCE.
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

public final class RecUserImpressionEventBuilder extends Lambda implements Function1 {
    public static final RecUserImpressionEventBuilder INSTANCE = new RecUserImpressionEventBuilder();

    public RecUserImpressionEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting lets Function1 callers pass an Object; anything but an ActionBuilder fails with
        // ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note);
        actionBuilder.a(ActionType.impression);
        actionBuilder.b(FeedSourceType.rec_user);
    }
}
