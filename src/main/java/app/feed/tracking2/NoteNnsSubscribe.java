package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

/**
 * The subscribe entry of the note's next step, at the first place. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteNnsSubscribe extends Lambda implements Function1 {
    public static final NoteNnsSubscribe INSTANCE = new NoteNnsSubscribe();

    public NoteNnsSubscribe() {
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
        receiver.setLabel("nns_subscribe");
    }
}
