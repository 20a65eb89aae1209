/*
 * Marks an action as a click on TargetType.user_page_target with feed source
 * live_target_in_mall_home_page. The class holds no fields.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveTargetHomeClickTrack extends Lambda implements Function1 {
    /**
     * The class is stateless, so one shared instance serves every call.
     */
    public static final LiveTargetHomeClickTrack INSTANCE = new LiveTargetHomeClickTrack();

    public LiveTargetHomeClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so another argument type throws ClassCastException, and Unit is
        // returned.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.user_page_target);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.live_target_in_mall_home_page);
    }
}
