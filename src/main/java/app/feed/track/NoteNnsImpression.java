/*
 * Fills an ActionBuilder for an impression of a note_nns target in the friend-post feed, and sets
 * no follow constant. It shares target and feed source with GotoPageByClickTab and
 * NoteNnsTargetUnfold, differing only in action type. It holds no state, so INSTANCE is reused.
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

public final class NoteNnsImpression extends Lambda implements Function1 {
    public static final NoteNnsImpression INSTANCE = new NoteNnsImpression();

    public NoteNnsImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument and delegates to the typed invoke, returning Unit.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_nns);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.friend_post);
    }
}
