/*
 * Records the cancelling of a save to album on a note image. The shared, stateless INSTANCE puts
 * the note_image target, the target_save_to_album_cancel action and the note_source source onto
 * each ActionBuilder it receives.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteImageTargetTrack extends Lambda implements Function1 {
    public static final NoteImageTargetTrack INSTANCE = new NoteImageTargetTrack();

    public NoteImageTargetTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit after delegating, as the Function1 signature requires.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.note_image);
        actionBuilder.action(ActionType.target_save_to_album_cancel);
        actionBuilder.source(FeedSourceType.note_source);
    }
}
