/*
 * Sets the action target to hey_comment_bubble with the generic click action.
 * HeyEventTracker.trackHeyDetail passes the shared INSTANCE to withAction.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class HeyCommentBubbleClick extends Lambda implements Function1 {
    public static final HeyCommentBubbleClick INSTANCE = new HeyCommentBubbleClick();

    public HeyCommentBubbleClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Unlike the comment_api callbacks, this one sets a target type and no trigger type.
        actionBuilder.setTargetType(TargetType.hey_comment_bubble);
        actionBuilder.setAction(ActionType2.click);
    }
}
