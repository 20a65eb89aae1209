package app.feed.track;

import com.lorvodex.matrix.minezo.entities.Music;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Fills a context with a one-based position and a music id and name.
 */
public final class MusicNnsUnfoldContext extends Lambda implements Function1 {
    public final int $position;
    public final Music $track;

    public MusicNnsUnfoldContext(int position, Music music) {
        super(1);
        this.$position = position;
        this.$track = music;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Converts to one-based: index 0 is reported as position 1.
        builder.setPosition(this.$position + 1);
        builder.setName(this.$track.getName());
        // The id is given a "music@" prefix, so a track id of 42 becomes "music@42".
        StringBuilder sb = new StringBuilder();
        sb.append("music@");
        sb.append(this.$track.getId());
        builder.setId(sb.toString());
    }
}
