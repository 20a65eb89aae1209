/*
 * Fills an ActionModel builder for a music play or pause event, as a one-argument Kotlin function
 * object whose generic invoke casts its argument and returns Unit.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionModel;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MusicPlayStateTrack extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((ActionModel.ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionModel.ActionBuilder actionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note_music);
        // The flag is final, so new MusicPlayStateTrack(true) always passes music_play, and false
        // always passes music_pause, after TargetType.note_music.
        actionBuilder.a(this.playing ? ActionType2.music_play : ActionType2.music_pause);
    }

    public MusicPlayStateTrack(boolean playing) {
        super(1);
        this.playing = playing;
    }

    public final boolean playing;
}
