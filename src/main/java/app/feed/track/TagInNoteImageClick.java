/*
 * Fills an ActionBuilder for a click on a tag, with feed source type tag_in_note_image. It is
 * stateless and shared through INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagInNoteImageClick extends Lambda implements Function1 {
    public static final TagInNoteImageClick INSTANCE = new TagInNoteImageClick();

    public TagInNoteImageClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        receiver.setTargetType(TargetType.tag);
        receiver.setAction(ActionType2.click);
        // This source type differs from the friend_post value set by the note action lambdas, so
        // these events carry a source type of their own.
        receiver.setFeedSourceType(FeedSourceType.tag_in_note_image);
    }
}
