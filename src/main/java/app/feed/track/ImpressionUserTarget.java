/*
 * Stateless function that marks an ActionBuilder as an impression of a user from the rec_user feed
 * source. One shared INSTANCE, created when the class initializes, serves every caller because
 * nothing is captured.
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

public final class ImpressionUserTarget extends Lambda implements Function1 {
    public static final ImpressionUserTarget INSTANCE;

    static {
        ImpressionUserTarget instance = new ImpressionUserTarget();
        INSTANCE = instance;
    }

    public ImpressionUserTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for anything but an ActionBuilder, and Unit is
        // returned because only the builder changes.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // A null builder throws here, before any field is set.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setAction(ActionType2.impression);
        builder.setTargetType(TargetType.user);
        builder.setFeedSourceType(FeedSourceType.rec_user);
    }
}
