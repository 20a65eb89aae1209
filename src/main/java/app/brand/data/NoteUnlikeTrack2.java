/*
 * Marks an ActionBuilder as an unlike of a note from a user page's note tab; it differs from
 * NoteClickUserPageTrack only in the action type.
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

public final class NoteUnlikeTrack2 extends Lambda implements Function1 {

    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final NoteUnlikeTrack2 INSTANCE = new NoteUnlikeTrack2();

    public NoteUnlikeTrack2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The typed overload writes into the given builder and returns nothing; the Unit result
        // exists only to satisfy Function1.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.unlike);
        actionBuilder.setFeedSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
