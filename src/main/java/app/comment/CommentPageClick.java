/*
 * Marks an action as comment_api with the comment-page click trigger.
 * HeyEventTracker.trackCommentPage hands the shared INSTANCE to withAction.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TriggerType;

public final class CommentPageClick extends Lambda implements Function1 {
    public static final CommentPageClick INSTANCE = new CommentPageClick();

    public CommentPageClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        // All of the work is in the typed overload; this override only casts the argument to
        // ActionBuilder and returns Unit as Kotlin expects.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.comment_api);
        actionBuilder.setTriggerType(TriggerType.by_click_comment_page);
    }
}
