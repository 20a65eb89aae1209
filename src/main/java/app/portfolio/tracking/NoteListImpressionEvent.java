/*
 * Marks an ActionBuilder as an impression of the portfolio note list. It passes
 * TargetType.portfolio_note_list and ActionType2.impression to the a overloads, then
 * FeedSourceType.note_source to b. The shared INSTANCE has no fields and is reused by every
 * caller.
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

public final class NoteListImpressionEvent extends Lambda implements Function1 {
    public static final NoteListImpressionEvent INSTANCE = new NoteListImpressionEvent();

    public NoteListImpressionEvent() {
        super(1);
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before any of the three values is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(TargetType.portfolio_note_list);
        builder.a(ActionType2.impression);
        // The feed source type goes through b rather than a.
        builder.b(FeedSourceType.note_source);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }
}
