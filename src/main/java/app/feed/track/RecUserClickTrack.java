/*
 * Kotlin one-argument function that fills an Action.Builder for a click from the rec_user source.
 * The target type is note, not user, even though the source is rec_user.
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

public final class RecUserClickTrack extends Lambda implements Function1 {
    /**
     * Stateless, so this one instance is shared by every caller.
     */
    public static final RecUserClickTrack INSTANCE = new RecUserClickTrack();

    public RecUserClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.note);
        actionBuilder.action(ActionType.click);
        actionBuilder.sourceType(FeedSourceType.rec_user);
    }
}
