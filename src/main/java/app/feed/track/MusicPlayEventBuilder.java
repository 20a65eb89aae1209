/*
 * Records on an ActionBuilder a note_music target and whether music plays or pauses, chosen by a
 * flag fixed when the function object is built.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class MusicPlayEventBuilder extends Lambda implements Function1 {
    public final boolean isPlaying;

    public MusicPlayEventBuilder(boolean isPlaying) {
        super(1);
        this.isPlaying = isPlaying;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note_music);
        // A true flag selects music_play and a false one selects music_pause, so each instance
        // always yields the same action.
        actionBuilder.a(this.isPlaying ? ActionType.music_play : ActionType.music_pause);
    }
}
