/*
 * Marks an action as comment_api triggered by an emoji click. HeyEventTracker.trackEmojiClick
 * passes the shared INSTANCE to withAction.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TriggerType;

public final class EmojiClick extends Lambda implements Function1 {
    public static final EmojiClick INSTANCE = new EmojiClick();

    public EmojiClick() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        // The comment-bubble, comment-input and comment-page callbacks set the same comment_api
        // action, so only the by_click_emoji trigger tells this event apart from them.
        actionBuilder.setAction(ActionType2.comment_api);
        actionBuilder.setTriggerType(TriggerType.by_click_emoji);
    }
}
