/*
 * Stateless function that tags an action builder as a single-choice selection of a report reason,
 * with the feed source type marking the reason as chosen inside a note report.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ReportReasonAction extends Lambda implements Function1 {
    public static final ReportReasonAction INSTANCE = new ReportReasonAction();

    public ReportReasonAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Because of this cast, any argument other than an ActionBuilder fails with
        // ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.report_reason);
        builder.setActionType(ActionType2.target_select_one);
        builder.setFeedSourceType(FeedSourceType.reason_in_note_report);
    }
}
