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
 * The unfollow request for a note's author, sent from the feedback popup. Stateless, so the one INSTANCE serves every call.
 */
public final class NoteWithHideActionSetter extends Lambda implements Function1 {
    public static final NoteWithHideActionSetter INSTANCE = new NoteWithHideActionSetter();

    public NoteWithHideActionSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.user);
        receiver.setActionType(ActionType2.unfollow_api);
        receiver.setFeedSourceType(FeedSourceType.popup);
    }
}
