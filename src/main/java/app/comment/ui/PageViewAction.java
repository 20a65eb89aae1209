/*
 * Shared event-section filler that marks an event as a page view. CommentTracker passes this one
 * INSTANCE to withEvent instead of building a lambda on each call.
 */
package app.comment.ui;

import tracker.model.ActionType2;
import tracker.model.Event;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageViewAction extends Lambda<Unit> implements Function1<Event.Builder, Unit> {
    public static final PageViewAction INSTANCE = new PageViewAction();

    public PageViewAction() {
        // The arity 1 matches the single Event.Builder parameter.
        super(1);
    }

    @Override
    public Unit invoke(@NotNull Event.Builder builder) {
        builder.setAction(ActionType2.pageview);
        return Unit.INSTANCE;
    }
}
