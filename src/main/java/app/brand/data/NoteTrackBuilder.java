/*
 * Marks an ActionBuilder as a like_api action on a note whose feed source is the user page's note
 * tab. The class holds no state, so callers can reuse the shared INSTANCE.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteTrackBuilder extends Lambda implements Function1 {
    public static final NoteTrackBuilder INSTANCE = new NoteTrackBuilder();

    @Override
    public Object invoke(Object p1) {
        invoke((ActionBuilder) p1);
        return Unit.INSTANCE;
    }

    public NoteTrackBuilder() {
        super(1);
    }

    /**
     * Each call overwrites target type, action and feed source, whatever the builder held before.
     */
    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.note);
        receiver.setAction(ActionType2.like_api);
        receiver.setFeedSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
