/*
 * Stateless action-section filler for logNoteOpen that sets the target type to the portfolio note
 * list, the action type to click and the feed source type to note_source.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteListSourceSetter extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Nothing is captured, so a single shared instance is reused by every call.
     */
    public static final NoteListSourceSetter INSTANCE = new NoteListSourceSetter();

    public NoteListSourceSetter() {
        super(1);
    }

    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        TargetType targetType = TargetType.portfolio_note_list;
        actionBuilder.targetType(targetType);
        actionBuilder.actionType(ActionType2.click);
        actionBuilder.feedSourceType(FeedSourceType.note_source);
        return Unit.INSTANCE;
    }
}
