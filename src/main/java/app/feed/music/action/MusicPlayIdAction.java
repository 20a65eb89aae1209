/*
 * Copies the music id into the caption section of the music play event.
 */
package app.feed.music.action;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.CaptionSpec;

public final class MusicPlayIdAction extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final MusicBean $music;

    public MusicPlayIdAction(MusicBean musicBean) {
        // Arity 1, matching the single CaptionSpec argument.
        super(1);
        this.$music = musicBean;
    }

    public final void apply(CaptionSpec spec) {
        spec.setMusicId(this.$music.getId());
    }

    /**
     * Kotlin entry point; it mutates the spec in place and returns Unit.
     */
    @Override
    public Unit invoke(CaptionSpec spec) {
        apply(spec);
        return Unit.INSTANCE;
    }
}
