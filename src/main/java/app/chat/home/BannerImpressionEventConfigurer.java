/*
 * Fills an event builder for the chat-set banner coming into view: action impression, target type
 * chat_set_target, feed source chat_set_banner, plus the caller's seAction string.
 * ChatTracker.Reporter.trackImpression builds one per call; it matches BannerClickEventConfigurer
 * except for the action.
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

public final class BannerImpressionEventConfigurer extends Lambda implements Function1 {
    public final String seAction;

    public BannerImpressionEventConfigurer(String seAction) {
        super(1);
        this.seAction = seAction;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts to Event.Builder, so a builder of another kind throws
        // ClassCastException; the result is always Unit.
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType.impression);
        builder.setTargetType(TargetType.chat_set_target);
        builder.setFeedSourceType(FeedSourceType.chat_set_banner);
        builder.setSeAction(seAction);
    }
}
