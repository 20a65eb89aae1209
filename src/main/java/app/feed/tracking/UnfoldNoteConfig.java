/*
 * Action section for trackFilterImpressionSource with target note_nns, action target_unfold and
 * feed source note_source. It matches FriendPostConfig except for the feed source.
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

public final class UnfoldNoteConfig extends Lambda implements Function1 {
    public static final UnfoldNoteConfig INSTANCE = new UnfoldNoteConfig();

    public UnfoldNoteConfig() {
        super(1);
    }

    /**
     * Stateless body shared through INSTANCE; each call writes the same three values.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType.target_unfold);
        actionBuilder.setFeedSourceType(FeedSourceType.note_source);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
