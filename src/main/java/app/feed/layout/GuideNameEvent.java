/*
 * Page-name block that copies its captured name into a PageNameBuilder. trackGuideBack creates one
 * per call with the pageUrl it was given.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageNameBuilder;

public final class GuideNameEvent extends Lambda implements Function1 {
    public final String $name;

    public GuideNameEvent(String str) {
        super(1);
        this.$name = str;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageNameBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PageNameBuilder pageNameBuilder) {
        Intrinsics.checkParameterIsNotNull(pageNameBuilder, "$receiver");
        // $name is passed through as is, null included. Only the builder is null-checked.
        pageNameBuilder.setPageName(this.$name);
    }
}
