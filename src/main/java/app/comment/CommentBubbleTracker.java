package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Stateless callback that records an impression of the comment bubble.
 */
public final class CommentBubbleTracker extends Lambda implements Function1 {
    public static final CommentBubbleTracker INSTANCE = new CommentBubbleTracker();

    public CommentBubbleTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 bridge. A non-ActionBuilder argument throws ClassCastException.
        invoke((Action.ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // The target and the impression action type are always set as a pair.
        actionBuilder.setTargetType(TargetType.hey_comment_bubble);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
