/*
 * Fills an event builder for a tap on the chat-set banner: action click, target type
 * chat_set_target, feed source chat_set_banner, and the seAction string given at construction.
 * ChatTracker.Reporter.trackClick creates a new one per call and passes it to
 * TrackBuilder.withEvent.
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

public final class BannerClickEventConfigurer extends Lambda implements Function1 {
    public final String seAction;

    public BannerClickEventConfigurer(String seAction) {
        super(1);
        this.seAction = seAction;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts its argument, so anything but an Event.Builder throws
        // ClassCastException; it always returns Unit.
        invoke((Event.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Event.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType.click);
        builder.setTargetType(TargetType.chat_set_target);
        builder.setFeedSourceType(FeedSourceType.chat_set_banner);
        builder.setSeAction(seAction);
    }
}
