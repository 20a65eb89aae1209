/*
 * Action-block callback that marks a tracked action as a comment API event by setting its action
 * type on the ActionBuilder it receives. The shared INSTANCE holds no fields, so one object can
 * serve every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class CommentApiTrackBuilder extends Lambda implements Function1 {
    public static final CommentApiTrackBuilder INSTANCE = new CommentApiTrackBuilder();

    public CommentApiTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.comment_api);
    }
}
