/*
 * Singleton one-argument function that, given a PageInfo builder, sets its page type to
 * hey_editcamera and returns Unit. Callers pass INSTANCE wherever a builder-configuring lambda is
 * expected.
 */
package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageInfo;
import tracker.model.PageType;

public final class EditCameraEventConfig extends Lambda implements Function1 {
    public static final EditCameraEventConfig INSTANCE = new EditCameraEventConfig();

    public EditCameraEventConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to PageInfo.Builder, so any other type fails
        // with ClassCastException.
        invoke((PageInfo.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PageInfo.Builder builder) {
        // A null builder fails here, before any field is set.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageType(PageType.hey_editcamera);
    }
}
