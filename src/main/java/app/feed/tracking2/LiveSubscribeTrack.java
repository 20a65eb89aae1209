/*
 * Stateless singleton function that tags an ActionBuilder with the live_subscribe target, the
 * unsubscribe action and the note source.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class LiveSubscribeTrack extends Lambda implements Function1 {
    public static final LiveSubscribeTrack INSTANCE;

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.live_subscribe);
        // Target and action are separate fields: the target names the live_subscribe control,
        // while the action written here is unsubscribe.
        receiver.setAction(ActionType2.unsubscribe);
        receiver.setSource(FeedSourceType.note_source);
    }

    /**
     * Casts the generic argument to ActionBuilder and delegates; any other receiver type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public LiveSubscribeTrack() {
        super(1);
    }

    static {
        LiveSubscribeTrack instance = new LiveSubscribeTrack();
        INSTANCE = instance;
    }
}
