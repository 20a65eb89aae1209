/*
 * Stateless shared callback that tags an Action builder as an impression of a channel tab target.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelTabImpressionTracker extends Lambda implements Function1 {
    public static final ChannelTabImpressionTracker INSTANCE = new ChannelTabImpressionTracker();

    public ChannelTabImpressionTracker() {
        super(1);
    }

    /**
     * Sets target type and action only; every other Action field is left as the builder already
     * holds it.
     */
    public final void invoke(Action.Builder invoke) {
        invoke.setTargetType(TargetType.channel_tab_target);
        invoke.setAction(ActionType2.impression);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
