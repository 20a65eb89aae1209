/*
 * Fills a TargetBuilder for a note or live item. The isLive flag picks the target kind, and the
 * feedback type and hide id are copied unchanged. ReportActions.reportNoteDetailed builds one with
 * its showLive, feedbackType and hideId arguments.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class LiveOrNoteTargetFilter extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
    public final boolean isLive;
    public final String feedbackType;
    public final String hideId;

    public LiveOrNoteTargetFilter(boolean isLive, String feedbackType, String hideId) {
        super(1);
        this.isLive = isLive;
        this.feedbackType = feedbackType;
        this.hideId = hideId;
    }

    @Override
    public final Unit invoke(TargetBuilder target) {
        Intrinsics.checkParameterIsNotNull(target, "$receiver");
        // Live items report a live target, everything else a note target
        LiveTarget liveTarget;
        // Worked case: isLive true sets LiveTarget.live_target and false sets
        // LiveTarget.note_target; a boolean leaves no third outcome.
        if (this.isLive) {
            liveTarget = LiveTarget.live_target;
        } else {
            liveTarget = LiveTarget.note_target;
        }
        target.setTarget(liveTarget);
        target.setFeedbackType(this.feedbackType);
        target.setHideId(this.hideId);
        return Unit.INSTANCE;
    }
}
