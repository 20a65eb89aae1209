/*
 * Stateless tracker for saving a note image to the album. Applied to an ActionBuilder, it sets
 * target note_image, action target_save_to_album and source note_source.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteImageSaveTrack extends Lambda implements Function1 {
    /**
     * There are no fields, so this single shared object serves any use; the public constructor
     * still allows extra instances.
     */
    public static final NoteImageSaveTrack INSTANCE = new NoteImageSaveTrack();

    public NoteImageSaveTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_image);
        actionBuilder.setActionType(ActionType2.target_save_to_album);
        actionBuilder.setFeedSourceType(FeedSourceType.note_source);
    }
}
