/*
 * Marks an action builder as a share attempt with the share_feed_note_head detail, setting no
 * target or source. The untyped invoke casts to ActionBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteShareTracker extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every share event.
     */
    public static final NoteShareTracker INSTANCE = new NoteShareTracker();

    public NoteShareTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.share_attempt);
        actionBuilder.setDetail(FollowConstants.share_feed_note_head);
    }
}
