/*
 * Action section for a filter click that marks the target as note_nns, the action as click and the
 * feed source as note_source. FilterTracker.trackFilterClick hands the shared INSTANCE to
 * TrackBuilder.withAction.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class ClickNoteConfig extends Lambda implements Function1 {
    public static final ClickNoteConfig INSTANCE = new ClickNoteConfig();

    public ClickNoteConfig() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType.click);
        actionBuilder.setFeedSourceType(FeedSourceType.note_source);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
