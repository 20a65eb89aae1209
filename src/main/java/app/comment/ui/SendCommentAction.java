/*
 * Shared event-section filler that sets a note target type and the send_comment action.
 * CommentTracker passes this one INSTANCE to withEvent instead of building a lambda on each call.
 */
package app.comment.ui;

import tracker.model.ActionType2;
import tracker.model.Event;
import tracker.model.TargetType;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendCommentAction extends Lambda<Unit> implements Function1<Event.Builder, Unit> {
    public static final SendCommentAction INSTANCE = new SendCommentAction();

    public SendCommentAction() {
        // The arity 1 matches the single Event.Builder parameter.
        super(1);
    }

    @Override
    public Unit invoke(@NotNull Event.Builder builder) {
        builder.setTargetType(TargetType.note);
        builder.setAction(ActionType2.send_comment);
        return Unit.INSTANCE;
    }
}
