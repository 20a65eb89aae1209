/*
 * Copies the id of a captured Music entity into a CaptionSpec; invoke delegates to fillMusicId and
 * returns Unit, so the object fits anywhere a Function1 from CaptionSpec to Unit is expected.
 */
package app.feed.track;

import com.lorvodex.matrix.minezo.entities.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class TrackMusicId extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final Music music;

    public TrackMusicId(Music music) {
        super(1);
        this.music = music;
    }

    public final void fillMusicId(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        // The id is read when this runs, not at construction, so it reflects the Music object's
        // state at that moment; a null music throws here.
        captionSpec.setId(this.music.getId());
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        fillMusicId(captionSpec);
        return Unit.INSTANCE;
    }
}
