/*
 * Receiver lambda that fills an ActionBuilder for a search word shown after returning to
 * discovery. The target is a search word, the feed source is the after-return display, and the
 * action type is whatever the caller passed in.
 */
package app.explore.exposure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class DiscoveryReturnAction
        extends Lambda
        implements Function1 {
    public final ActionType2 action;

    public DiscoveryReturnAction(ActionType2 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder Discovery) {
        Intrinsics.checkParameterIsNotNull(Discovery, "$receiver");
        Discovery.setTargetType(TargetType.search_word_target);
        Discovery.setAction(action);
        Discovery.setFeedSourceType(FeedSourceType.search_word_display_after_discovery_return);
    }
}
