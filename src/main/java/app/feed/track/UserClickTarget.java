/*
 * Stateless action filler for a click on a recommended user. It sets target type user, action
 * click and feed source type rec_user. It has the same target and feed source as
 * ImpressionUserTarget and differs only in the action.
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

public final class UserClickTarget extends Lambda implements Function1 {
    public static final UserClickTarget INSTANCE;

    static {
        UserClickTarget instance = new UserClickTarget();
        INSTANCE = instance;
    }

    public UserClickTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything but an ActionBuilder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.user);
        builder.setAction(ActionType2.click);
        builder.setFeedSourceType(FeedSourceType.rec_user);
    }
}
