/*
 * Fills the index section of the music play event. Unlike the collect and click events,
 * single-follow video notes report position 1 here.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ContextBuilder;

public final class SingleFollowPositionAction extends Lambda implements Function1 {
    public final MusicBean $music;
    public final NoteFeed $note;

    public SingleFollowPositionAction(NoteFeed noteFeed, MusicBean musicBean) {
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
        // This is the default for non-video notes, which skip the branch below.
        position = 1;
        // Notes opened from a single followed user always report position 1.
        if (Intrinsics.areEqual(this.$note.getType(), "video")) {
            // Example: a video at getPosition() 2 reports 3, or 1 if it came from a single follow.
            position = !this.$note.isFromSingleFollow() ? this.$note.getPosition() + 1 : 1;
        }
        builder.setPosition(position);
        // The target id uses the same music@ prefix as the other index actions.
        builder.setTargetId("music@" + this.$music.getId());
    }
}
