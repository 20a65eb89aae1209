/*
 * Copies a user id and a display text, captured at construction, into an ExtraBuilder.
 * ShareTracker.trackShareCancel creates one per call to describe which entry the cancelled share
 * concerned.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExtraBuilder;

public final class ShareCancelEntryConfig extends Lambda<Unit> implements Function1<ExtraBuilder, Unit> {
    public final String $displayText;
    public final String $userId;

    /**
     * The argument order is user id and then display text; both are Strings, so swapping the
     * arguments compiles but writes each value into the other field.
     */
    public ShareCancelEntryConfig(String str, String str2) {
        super(1);
        this.$userId = str;
        this.$displayText = str2;
    }

    @Override
    public Unit invoke(ExtraBuilder extraBuilder) {
        // Typed override that delegates to configure and returns Unit.
        configure(extraBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ExtraBuilder extraBuilder) {
        // Throws only if the builder is null; the two stored strings are written as they are.
        Intrinsics.checkParameterIsNotNull(extraBuilder, "$receiver");
        extraBuilder.setUserId(this.$userId);
        extraBuilder.setDisplayText(this.$displayText);
    }
}
