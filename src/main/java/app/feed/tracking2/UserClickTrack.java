/*
 * Describes a click on a user who wrote a note comment. The stateless INSTANCE sets the user
 * target, the click action and the user_in_note_comment_author source on each ActionBuilder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserClickTrack extends Lambda implements Function1 {
    public static final UserClickTrack INSTANCE = new UserClickTrack();

    public UserClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected before any of the three fields is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.user);
        actionBuilder.action(ActionType.click);
        actionBuilder.source(FeedSourceType.user_in_note_comment_author);
    }
}
