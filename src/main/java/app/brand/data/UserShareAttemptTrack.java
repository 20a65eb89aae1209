/*
 * Marks an ActionBuilder as a share attempt targeting a user; feed source and other fields are
 * left as the builder holds them.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class UserShareAttemptTrack extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance can serve every caller.
     */
    public static final UserShareAttemptTrack INSTANCE = new UserShareAttemptTrack();

    public UserShareAttemptTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Rejects a null builder before either setter runs.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(ActionType2.share_attempt);
    }
}
