/*
 * A stateless shared instance configures an ActionBuilder as a click on a user, with recommended
 * users as the feed source type.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserCardTracker extends Lambda implements Function1 {
    public static final UserCardTracker INSTANCE = new UserCardTracker();

    public UserCardTracker() {
        super(1);
    }

    /**
     * Sets three constant fields with no action detail, so every call yields the same values
     * whatever builder is passed.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.rec_user);
    }

    /**
     * Casts the argument to ActionBuilder, which throws for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}
