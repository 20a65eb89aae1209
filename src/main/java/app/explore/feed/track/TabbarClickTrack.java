/*
 * Describes a feed request started by tapping the tab bar button. The action builder gets target
 * type note, action target_request_start and reason request_by_click_tabbar_btn. INSTANCE has no
 * state and can be shared, and the untyped invoke casts to ActionBuilder and returns Unit.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class TabbarClickTrack extends Lambda implements Function1 {
    public static final TabbarClickTrack INSTANCE = new TabbarClickTrack();

    public TabbarClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setAction(ActionType2.target_request_start);
        actionBuilder.setActionReason(FollowConstants.request_by_click_tabbar_btn);
    }
}
