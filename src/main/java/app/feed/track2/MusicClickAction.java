/*
 * Stateless singleton that marks an event as a click on a note_music target.
 * NoteTracker.trackMusicClick passes INSTANCE to withAction after adding the index context and the
 * music id target.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MusicClickAction extends Lambda implements Function1 {
    public static final MusicClickAction INSTANCE = new MusicClickAction();

    public MusicClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_music);
        actionBuilder.setAction(ActionType2.click);
    }
}
