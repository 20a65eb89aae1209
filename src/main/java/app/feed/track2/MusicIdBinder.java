/*
 * Callback that sets the music id given at construction on a MusicTargetBuilder.
 * trackMusicFavorite creates it only after checking musicId for null, and passes it to
 * withMusicTarget after applyNoteInfo.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MusicTargetBuilder;

public final class MusicIdBinder extends Lambda implements Function1 {
    public final String musicId;

    public MusicIdBinder(String musicId) {
        super(1);
        this.musicId = musicId;
    }

    public final void invoke(MusicTargetBuilder target) {
        Intrinsics.checkParameterIsNotNull(target, "$receiver");
        target.setMusicId(this.musicId);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MusicTargetBuilder) obj);
        return Unit.INSTANCE;
    }
}
