/*
 * Copies the id of a captured Music into a CaptionSpec. invoke forwards to addMusicId and returns
 * Unit, so the object fits wherever a one-argument function over CaptionSpec is expected.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class MusicIdEvent extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final Music $music;

    public MusicIdEvent(Music music) {
        super(1);
        this.$music = music;
    }

    /**
     * Called by invoke. The id is read from the captured Music when this runs, not when the
     * function is built.
     */
    public final void addMusicId(CaptionSpec builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setId(this.$music.getId());
    }

    @Override
    public Unit invoke(CaptionSpec builder) {
        addMusicId(builder);
        return Unit.INSTANCE;
    }
}
