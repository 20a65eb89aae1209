/*
 * Fills an ActionBuilder for unfolding a note_nns target in the friend-post feed, setting action
 * type target_unfold and no follow constant. The typed invoke does the work; the generic one only
 * casts and returns Unit.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteNnsTargetUnfold extends Lambda implements Function1 {
    public static final NoteNnsTargetUnfold INSTANCE = new NoteNnsTargetUnfold();

    public NoteNnsTargetUnfold() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null receiver throws here, before any setter runs.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType2.target_unfold);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
    }
}
