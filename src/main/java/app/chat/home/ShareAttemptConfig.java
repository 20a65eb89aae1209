/*
 * Marks an ActionBuilder as a share attempt on the chat target. ShareTracker.trackShareAttempt
 * passes the shared, stateless INSTANCE to TrackBuilder.withAction, with the share-page id and
 * user-id extra built alongside it.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ShareAttemptConfig extends Lambda implements Function1 {
    public static final ShareAttemptConfig INSTANCE = new ShareAttemptConfig();

    public ShareAttemptConfig() {
        // Arity 1: the lambda takes exactly one argument, the action builder.
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null, before the action or target type is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.share_attempt);
        actionBuilder.setTargetType(TargetType.chat_target);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: it casts to ActionBuilder, delegates to the typed invoke,
        // and returns Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
