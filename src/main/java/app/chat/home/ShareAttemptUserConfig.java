/*
 * Copies a user id captured at construction into an ExtraBuilder. ShareTracker.trackShareAttempt
 * creates a new instance on each call, because the user differs per attempt.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExtraBuilder;

public final class ShareAttemptUserConfig extends Lambda<Unit> implements Function1<ExtraBuilder, Unit> {
    public final String $userId;

    public ShareAttemptUserConfig(String str) {
        super(1);
        // Stored as given; ShareTracker has already rejected null, but direct callers are not
        // checked.
        this.$userId = str;
    }

    @Override
    public Unit invoke(ExtraBuilder extraBuilder) {
        // Typed override that delegates to configure and returns Unit.
        configure(extraBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ExtraBuilder extraBuilder) {
        // Throws only if the builder is null.
        Intrinsics.checkParameterIsNotNull(extraBuilder, "$receiver");
        extraBuilder.setUserId(this.$userId);
    }
}
