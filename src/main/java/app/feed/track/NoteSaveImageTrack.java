/*
 * Kotlin one-argument function that records saving a note image to the album in an Action.Builder.
 * It has no state and is shared through INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class NoteSaveImageTrack extends Lambda implements Function1 {
    public static final NoteSaveImageTrack INSTANCE = new NoteSaveImageTrack();

    public NoteSaveImageTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.note_image);
        // Only target type and action are set here; source and page type are not touched by this
        // code.
        actionBuilder.action(ActionType.target_save_to_album);
    }
}
