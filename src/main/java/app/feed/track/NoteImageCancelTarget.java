/*
 * Stateless action filler for a cancelled save of a note image to the album. It sets the target
 * type to note_image and the action to target_save_to_album_cancel. Unlike the feed fillers, it
 * sets no feed source type or interaction.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteImageCancelTarget extends Lambda implements Function1 {
    public static final NoteImageCancelTarget INSTANCE;

    static {
        NoteImageCancelTarget instance = new NoteImageCancelTarget();
        INSTANCE = instance;
    }

    public NoteImageCancelTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything but an ActionBuilder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.note_image);
        builder.setAction(ActionType2.target_save_to_album_cancel);
    }
}
