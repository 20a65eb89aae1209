/*
 * Tags an action builder as a comment_api action triggered by a comment-bubble click.
 * HeyEventTracker.trackHeyComment supplies the shared INSTANCE as its action step.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TriggerType;

public final class CommentBubbleClickLog extends Lambda implements Function1 {
    public static final CommentBubbleClickLog INSTANCE = new CommentBubbleClickLog();

    public CommentBubbleClickLog() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // Only the action and the trigger type are written here; every other action field is left
        // for other code to set.
        actionBuilder.setAction(ActionType2.comment_api);
        actionBuilder.setTriggerType(TriggerType.by_click_comment_bubble);
    }
}
