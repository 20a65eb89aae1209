/*
 * Marks an ActionBuilder as a click on a note from the note tab of a user page, setting target,
 * action and feed source to fixed values.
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

public final class NoteClickUserPageTrack extends Lambda implements Function1 {

    /**
     * Has no fields, so one shared instance can cover every use.
     */
    public static final NoteClickUserPageTrack INSTANCE = new NoteClickUserPageTrack();

    public NoteClickUserPageTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder throws here before any of the three setters runs.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
