/*
 * Fills an ActionBuilder as an impression event with the same steps as ClickTrackAction, using the
 * impression action type instead. It copies the track id, then resolves the target type and the
 * feed source type from ChatTracker tables keyed by the view type.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ImpressionTrackAction extends Lambda implements Function1 {
    public final String trackId;
    public final ChatTracker.ViewType viewType;

    public ImpressionTrackAction(String trackId, ChatTracker.ViewType viewType) {
        super(1);
        this.trackId = trackId;
        this.viewType = viewType;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTrackId(this.trackId);
        // Both lookups use the same view type, so the target type and the feed source type always
        // come from one view's entries.
        actionBuilder.setTargetType((TargetType) ChatTracker.getTargetSets().get(this.viewType));
        actionBuilder.setFeedSourceType((FeedSourceType) ChatTracker.getBannerTargets().get(this.viewType));
    }
}
