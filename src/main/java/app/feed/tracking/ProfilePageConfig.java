/*
 * Click-event section for trackFilterClick that sets the page instance to profile_page, the same
 * value that BrowseProfilePageConfig writes.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class ProfilePageConfig extends Lambda implements Function1 {
    public static final ProfilePageConfig INSTANCE = new ProfilePageConfig();

    public ProfilePageConfig() {
        super(1);
    }

    /**
     * Stateless, so the single INSTANCE is reused; a null receiver throws at the check.
     */
    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(PageInstance.profile_page);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
