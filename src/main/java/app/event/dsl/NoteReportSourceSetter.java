/*
 * Marks an ActionBuilder as a note target with action type feedback_report_attempt, then chooses
 * the feed source type by comparing two captured note ids.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteReportSourceSetter
extends Lambda
implements Function1 {
    public final String noteId;
    public final String otherId;

    /**
     * The first argument becomes noteId, the second otherId; only whether they are equal affects
     * the result.
     */
    public NoteReportSourceSetter(String string, String string2) {
        super(1);
        this.noteId = string;
        this.otherId = string2;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ActionBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setActionType(ActionType2.feedback_report_attempt);
        // Intrinsics.areEqual is null-safe equality: "a" against "a" gives note_source, "a"
        // against "b" gives note_related_notes, and two nulls count as equal, giving note_source.
        FeedSourceType feedSourceType = Intrinsics.areEqual(this.noteId, this.otherId) ? FeedSourceType.note_source : FeedSourceType.note_related_notes;
        actionBuilder.setFeedSourceType(feedSourceType);
    }
}
