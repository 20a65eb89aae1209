/*
 * Shared event-section filler that sets a user target type and the click action. CommentTracker
 * passes this one INSTANCE to withEvent instead of building a lambda on each call.
 */
package app.comment.ui;

import tracker.model.ActionType2;
import tracker.model.Event;
import tracker.model.TargetType;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserClickAction extends Lambda<Unit> implements Function1<Event.Builder, Unit> {
    public static final UserClickAction INSTANCE = new UserClickAction();

    public UserClickAction() {
        // The arity 1 matches the single Event.Builder parameter.
        super(1);
    }

    @Override
    public Unit invoke(@NotNull Event.Builder builder) {
        builder.setTargetType(TargetType.user);
        builder.setAction(ActionType2.click);
        return Unit.INSTANCE;
    }
}
