/*
 * Fills the index section of the music collect event with the note's position and a target id
 * built from the music id.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class PositionMusicAction extends Lambda implements Function1 {
    public final MusicBean $music;
    public final NoteFeed $note;

    public PositionMusicAction(NoteFeed noteFeed, MusicBean musicBean) {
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
        // Video notes report their place in the feed, other notes always 1.
        if (Intrinsics.areEqual(this.$note.getType(), "video")) {
            // Example: a getPosition() of 4 is sent as 5.
            position = this.$note.getPosition() + 1;
        } else {
            position = 1;
        }
        builder.setPosition(position);
        // The target id is music@ followed by the id, so an id of abc gives music@abc. A null id
        // gives music@null through Java string concatenation.
        builder.setTargetId("music@" + this.$music.getId());
    }
}
