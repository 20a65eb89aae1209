/*
 * Describes an unlike of a note in the user page's note tab, setting target, action and source
 * type on the given ActionBuilder; the INSTANCE singleton is stateless.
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

public final class NoteUnlikeTrack extends Lambda implements Function1 {
    public static final NoteUnlikeTrack INSTANCE = new NoteUnlikeTrack();

    public NoteUnlikeTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.note);
        // The action is unlike_api, while target and source type match those of NoteLikeTrack.
        actionBuilder.setAction(ActionType2.unlike_api);
        actionBuilder.setSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
