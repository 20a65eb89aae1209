/*
 * Fills the index section of the music click event, using the same position and target id rule as
 * the collect event.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class PositionMusicClickAction extends Lambda implements Function1 {
    public final MusicBean $music;
    public final NoteFeed $note;

    public PositionMusicClickAction(NoteFeed noteFeed, MusicBean musicBean) {
        super(1);
        this.$note = noteFeed;
        this.$music = musicBean;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        int position;
        // A video note at getPosition() 0 reports 1. Any other type, null included, also reports
        // 1.
        if (Intrinsics.areEqual(this.$note.getType(), "video")) {
            position = this.$note.getPosition() + 1;
        } else {
            position = 1;
        }
        builder.setPosition(position);
        // The target id is the music id prefixed with music@.
        builder.setTargetId("music@" + this.$music.getId());
    }
}
