/*
 * Fills an ActionBuilder as a click event for one view. The action type is fixed to click and the
 * track id is copied in. The target type and the feed source type are both looked up by the stored
 * view type in ChatTracker tables.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ClickTrackAction extends Lambda implements Function1 {
    public final String trackId;
    public final ChatTracker.ViewType viewType;

    public ClickTrackAction(String trackId, ChatTracker.ViewType viewType) {
        super(1);
        this.trackId = trackId;
        this.viewType = viewType;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means any argument that is not an ActionBuilder throws ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setTrackId(this.trackId);
        actionBuilder.setTargetType((TargetType) ChatTracker.getTargetSets().get(this.viewType));
        actionBuilder.setFeedSourceType((FeedSourceType) ChatTracker.getBannerTargets().get(this.viewType));
    }
}
