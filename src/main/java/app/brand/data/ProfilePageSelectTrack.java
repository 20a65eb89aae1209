/*
 * Picks profile_page or user_page for a ClickEventBuilder by asking AccountManager.isSelf about a
 * user id fixed at construction, then records that id on the event too.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.AccountManager;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfilePageSelectTrack extends Lambda implements Function1 {
    public final String $userId;

    public ProfilePageSelectTrack(String str) {
        super(1);
        this.$userId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // The decision is made per call, not cached; for example, isSelf false for the id yields
        // user_page.
        FeedSource2 pageType = AccountManager.INSTANCE.isSelf(this.$userId) ? FeedSource2.profile_page : FeedSource2.user_page;
        clickEventBuilder.setPageType(pageType);
        clickEventBuilder.setUserId(this.$userId);
    }
}
