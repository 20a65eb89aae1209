package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Stateless callback that marks an action as going to the comment page target.
 */
public final class CommentPageTracker extends Lambda implements Function1 {
    public static final CommentPageTracker INSTANCE = new CommentPageTracker();

    public CommentPageTracker() {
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
        // Sets both the target and the action type, so the event always carries the pair together.
        actionBuilder.setTargetType(TargetType.hey_comment_page_target);
        actionBuilder.setActionType(ActionType2.goto_page);
    }
}
