/*
 * Page-name block for trackPageEnd, which builds a new instance per call holding its pageUrl and
 * lets it set the builder's page name.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageNameBuilder;

public final class GuidePageEndNameEvent extends Lambda implements Function1 {
    public final String $name;

    public GuidePageEndNameEvent(String str) {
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
        // The captured string goes in unchanged and is not checked for null. Only the receiver is.
        pageNameBuilder.setPageName(this.$name);
    }
}
