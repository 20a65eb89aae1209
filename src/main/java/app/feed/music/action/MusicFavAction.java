/*
 * Fills the event section of the music collect event with target type note_music, a fav or unfav
 * action, and the note source.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import l.f0.j0.w.o.music.MusicBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MusicFavAction extends Lambda implements Function1 {
    public final MusicBean $music;
    public final NoteFeed $note;

    public MusicFavAction(MusicBean musicBean, NoteFeed noteFeed) {
        super(1);
        this.$music = musicBean;
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        FeedSourceType feedSourceType;
        builder.setTargetType(TargetType.note_music);
        // A collected music reports fav and an uncollected one reports unfav.
        builder.setAction(this.$music.getCollected() ? ActionType2.fav : ActionType2.unfav);
        // Same rule as getNoteSource but without the single-follow check, so a single-follow video
        // note with a different id gets note_related_notes here, not friend_post.
        if (!Intrinsics.areEqual(this.$note.getType(), "video")) {
            feedSourceType = FeedSourceType.note_source;
        } else if (Intrinsics.areEqual(this.$note.getId(), this.$note.getSourceNoteId())) {
            feedSourceType = FeedSourceType.note_source;
        } else {
            feedSourceType = FeedSourceType.note_related_notes;
        }
        builder.setNoteSource(feedSourceType);
    }
}
