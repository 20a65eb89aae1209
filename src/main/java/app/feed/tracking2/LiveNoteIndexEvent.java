package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

/**
 * The live entry of the note, at the first place. Holds no state, so the one INSTANCE serves every call.
 */
public final class LiveNoteIndexEvent extends Lambda implements Function1 {
    public static final LiveNoteIndexEvent INSTANCE = new LiveNoteIndexEvent();

    public LiveNoteIndexEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((Context.Builder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(Context.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPosition(1);
        receiver.setLabel("live");
    }
}
