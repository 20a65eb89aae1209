/*
 * Marks an action as goto_channel_tab on TargetType.mall_home_rec_keyword_filter and attaches the
 * follow constants given at construction.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class KeywordFilterChannelTrack extends Lambda implements Function1 {
    /**
     * Passed through unchanged to setFollowConstants on every invocation.
     */
    public final FollowConstants follow;

    public KeywordFilterChannelTrack(FollowConstants followConstants) {
        super(1);
        this.follow = followConstants;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder and returns Unit, as Function1 requires, so another argument type
        // throws ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.goto_channel_tab);
        actionBuilder.setTargetType(TargetType.mall_home_rec_keyword_filter);
        actionBuilder.setFollowConstants(this.follow);
    }
}
