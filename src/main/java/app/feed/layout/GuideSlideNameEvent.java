/*
 * Page-name block for trackGuideSlide, which wraps its pageUrl in a new instance and passes it to
 * withPageName.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageNameBuilder;

public final class GuideSlideNameEvent extends Lambda implements Function1 {
    public final String $name;

    public GuideSlideNameEvent(String str) {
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
        // Only the PageNameBuilder is null-checked. The stored name is written as received.
        pageNameBuilder.setPageName(this.$name);
    }
}
