/*
 * Sets a page builder's page type to explore_feed and leaves every other field alone, producing
 * the same result as TelmeRoSetter. The stateless INSTANCE is shared, and the untyped invoke casts
 * and delegates to the typed overload.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageModel;
import tracker.model.PageType;

public final class TelmeRoSetterCopy extends Lambda implements Function1 {
    public static final TelmeRoSetterCopy INSTANCE = new TelmeRoSetterCopy();

    public TelmeRoSetterCopy() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageModel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PageModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageType(PageType.explore_feed);
    }
}
