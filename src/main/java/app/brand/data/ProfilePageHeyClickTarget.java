/*
 * Sets a ClickEventBuilder's page instance to profile_page; it carries no user id, so nothing else
 * on the builder changes.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfilePageHeyClickTarget extends Lambda implements Function1 {

    /**
     * Shared, field-less instance that can be reused for every call.
     */
    public static final ProfilePageHeyClickTarget INSTANCE = new ProfilePageHeyClickTarget();

    public ProfilePageHeyClickTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        // A null builder throws here, before the page instance is written.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(FeedSource2.profile_page);
    }
}
