/*
 * Configures an ActionBuilder to record an impression of a user in search results, setting target,
 * action and source in that order; the static instance is reused for every call because the lambda
 * captures nothing.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ImpressionSearchEvent extends Lambda implements Function1 {
    public static final ImpressionSearchEvent instance = new ImpressionSearchEvent();

    public ImpressionSearchEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ActionBuilder throws ClassCastException here.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.impression);
        actionBuilder.source(FeedSourceType.search_result);
    }
}
