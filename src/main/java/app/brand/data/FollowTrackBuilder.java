/*
 * Fills a tracking ActionBuilder for a follow from a user page. The generic Function1 invoke casts
 * its argument and delegates to the typed invoke, which sets target type, action, follow constant
 * and feed source in turn.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class FollowTrackBuilder extends Lambda implements Function1 {
    public final boolean useApi;

    @Override
    public Object invoke(Object p1) {
        invoke((ActionBuilder) p1);
        return Unit.INSTANCE;
    }

    public FollowTrackBuilder(boolean useApi) {
        super(1);
        this.useApi = useApi;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.user);
        // With useApi true the action is follow_api, otherwise follow; the other three fields are
        // the same in both cases.
        receiver.setAction(this.useApi ? ActionType2.follow_api : ActionType2.follow);
        receiver.setFollowConstants(FollowConstants.follow_in_user_page_above);
        receiver.setFeedSourceType(FeedSourceType.user_in_user_page);
    }
}
