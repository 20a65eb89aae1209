/*
 * Fills an ActionModel builder for a click on a user card with TargetType.user and
 * ActionType2.click, and passes FeedSourceType.user_in_live_page_user_card through the builder's b
 * method. It holds no state, so the static instance is shared.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionModel;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserCardClickTrack extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((ActionModel.ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionModel.ActionBuilder actionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.user);
        actionBuilder.a(ActionType2.click);
        // Unlike the note click tracker, this passes a third value, a FeedSourceType.
        actionBuilder.b(FeedSourceType.user_in_live_page_user_card);
    }

    public UserCardClickTrack() {
        super(1);
    }

    public static final UserCardClickTrack instance = new UserCardClickTrack();
}
