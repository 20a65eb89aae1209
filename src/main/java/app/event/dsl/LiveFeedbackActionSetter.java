package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * The unfollow request for a live anchor, sent from the feedback popup. Stateless, so the one INSTANCE serves every call.
 */
public final class LiveFeedbackActionSetter extends Lambda implements Function1 {
    public static final LiveFeedbackActionSetter INSTANCE = new LiveFeedbackActionSetter();

    public LiveFeedbackActionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.live_anchor);
        receiver.setActionType(ActionType2.unfollow_api);
        receiver.setFeedSourceType(FeedSourceType.popup);
    }
}
