/*
 * Fills an ActionBuilder for switching pages with a tab click in the friend-post feed, recording a
 * note_nns click with the goto_page_by_click_tab follow constant. The class holds no state, so the
 * shared INSTANCE can be reused for every call.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class GotoPageByClickTab extends Lambda implements Function1 {
    public static final GotoPageByClickTab INSTANCE = new GotoPageByClickTab();

    public GotoPageByClickTab() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to ActionBuilder and always returns Unit, as Function1 requires.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
        actionBuilder.setFollowConstant(FollowConstants.goto_page_by_click_tab);
    }
}
