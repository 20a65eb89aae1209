/*
 * Configures an analytics ActionBuilder for a comment-bubble click. The shared INSTANCE is passed
 * wherever a one-argument Kotlin function is expected, and invoking it sets the action to
 * comment_api and the trigger to by_click_comment_bubble.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TriggerType;

public final class CommentBubbleTracker extends Lambda implements Function1 {
    public static final CommentBubbleTracker INSTANCE = new CommentBubbleTracker();

    public CommentBubbleTracker() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        // The untyped entry point casts its argument, so anything other than an ActionBuilder
        // fails here with ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.comment_api);
        actionBuilder.setTriggerType(TriggerType.by_click_comment_bubble);
    }
}
