/*
 * Sets the page type, not the page instance, of a click event to the user page; the stateless
 * INSTANCE is shared by all callers.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Fixes the page type to user_page, the same as UserPageTrack and UserPageViewTrack.
 */
public final class UserPageFollowingTrack extends Lambda implements Function1 {
    public static final UserPageFollowingTrack INSTANCE = new UserPageFollowingTrack();

    public UserPageFollowingTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // The value is fixed, so every invoke writes user_page whatever the builder held before.
        clickEventBuilder.setPageType(FeedSource2.user_page);
    }
}
