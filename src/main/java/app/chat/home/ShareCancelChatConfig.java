/*
 * Marks an ActionBuilder as a share cancel on the chat target. ShareTracker.trackShareCancel
 * passes the shared, stateless INSTANCE to TrackBuilder.withAction, paired with the share-page id
 * and the user and display-text extra.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ShareCancelChatConfig extends Lambda implements Function1 {
    public static final ShareCancelChatConfig INSTANCE = new ShareCancelChatConfig();

    public ShareCancelChatConfig() {
        // Arity 1: the lambda takes exactly one argument, the action builder.
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Throws if the builder is null, before either field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.share_cancel);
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
