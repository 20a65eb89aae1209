/*
 * Describes a like on a note seen in the user page's note tab, writing target, action and source
 * type onto the ActionBuilder passed in. INSTANCE carries no state and can be shared.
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

public final class NoteLikeTrack extends Lambda implements Function1 {
    public static final NoteLikeTrack INSTANCE = new NoteLikeTrack();

    public NoteLikeTrack() {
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
        // NoteUnlikeTrack writes the same target and source with unlike_api in place of like.
        actionBuilder.setAction(ActionType2.like);
        actionBuilder.setSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
