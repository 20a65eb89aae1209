/*
 * Kotlin one-argument function that fills an Action.Builder for an impression of a user from
 * rec_user. It is stateless, so callers share INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class RecUserImpressionTrack extends Lambda implements Function1 {
    public static final RecUserImpressionTrack INSTANCE = new RecUserImpressionTrack();

    public RecUserImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // The target here is user, whereas the rec_user click setter targets note.
        actionBuilder.targetType(TargetType.user);
        actionBuilder.action(ActionType.impression);
        actionBuilder.sourceType(FeedSourceType.rec_user);
    }
}
