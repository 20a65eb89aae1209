/*
 * Page-name block for trackPageView. Each call there creates one with its pageUrl, and invoking it
 * sets that value on the PageNameBuilder.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageNameBuilder;

public final class GuidePageViewNameEvent extends Lambda implements Function1 {
    public final String $name;

    public GuidePageViewNameEvent(String str) {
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
        // The name is not validated, so a null pageUrl becomes a null page name.
        pageNameBuilder.setPageName(this.$name);
    }
}
