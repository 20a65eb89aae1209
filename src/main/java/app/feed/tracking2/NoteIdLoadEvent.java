/*
 * Puts the note target and the target_request_start action on an ActionBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * The note detail's load started. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteIdLoadEvent extends Lambda implements Function1 {
    public static final NoteIdLoadEvent INSTANCE = new NoteIdLoadEvent();

    public NoteIdLoadEvent() {
        // Passing 1 to Lambda declares one parameter, as Function1 requires.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        // Unit is what the generic invoke hands back, since the typed invoke returns nothing.
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note);
        // NoteIdEventInfo uses the same note target with impression instead.
        receiver.setAction(ActionType2.target_request_start);
    }
}
