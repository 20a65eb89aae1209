/*
 * Fills the event section of the music play event: a tab click on a note_nns target, with the note
 * source taken from the reporter.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class NnsClickTabAction extends Lambda implements Function1 {
    public final NoteFeed $note;

    public NnsClickTabAction(NoteFeed noteFeed) {
        super(1);
        this.$note = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.note_nns);
        builder.setAction(ActionType2.click);
        // This goes through getNoteSource, so single-follow notes give friend_post, unlike the
        // rule the collect event uses.
        builder.setNoteSource(FeedTrackReporter.noteSourceOf(FeedTrackReporter.INSTANCE, this.$note));
        builder.setInteraction(FollowConstants.goto_page_by_click_tab);
    }
}
