/*
 * Sets only the page instance of a ClickEventBuilder to user_page, with no instance id and no
 * account check.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class UserPageHeyImpressionTarget extends Lambda implements Function1 {

    /**
     * Holds no fields, so one shared instance can cover every call.
     */
    public static final UserPageHeyImpressionTarget INSTANCE = new UserPageHeyImpressionTarget();

    public UserPageHeyImpressionTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null builder throws here before the page is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.user_page);
    }
}
