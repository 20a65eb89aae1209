package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * The music link of a note shown (FeedTracker.trackMusicLinkImpression). Holds no state, so the one INSTANCE serves every call.
 */
public final class MusicUserEnd extends Lambda implements Function1 {
    public static final MusicUserEnd INSTANCE = new MusicUserEnd();

    public MusicUserEnd() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_music);
        receiver.setAction(ActionType2.impression);
    }
}
