/*
 * Fills the event for a stranger-list row coming into view: action impression, the caller's
 * seAction string, and target type and feed source looked up by viewType in ChatTracker's maps.
 * ChatTracker.Reporter.trackChatImpressionEvent builds one per call.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType;
import tracker.model.Event;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class StrangerListImpressionEventConfigurer extends Lambda implements Function1 {
    public final String seAction;
    public final ChatTracker.ViewType viewType;

    public StrangerListImpressionEventConfigurer(String seAction, ChatTracker.ViewType viewType) {
        super(1);
        this.seAction = seAction;
        this.viewType = viewType;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType.impression);
        builder.setSeAction(seAction);
        // E.g. VIEW_TYPE_STRANGER_CHAT gives chat_target with feed source chat_stranger, while
        // VIEW_TYPE_STRANGER gives chat_set_target with chat_set_stranger.
        builder.setTargetType((TargetType) ChatTracker.getTargetSets().get(viewType));
        builder.setFeedSourceType((FeedSourceType) ChatTracker.getBannerTargets().get(viewType));
    }
}
