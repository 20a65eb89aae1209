/*
 * Sets a click event's page type and user id from a user id captured at construction. The page
 * type is profile_page when AccountManager.isSelf returns true for that id and user_page
 * otherwise, decided anew on each call.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.AccountManager;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfileOrUserPageTrack extends Lambda implements Function1 {
    public final String $userId;

    public ProfileOrUserPageTrack(String str) {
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
        // Example: isSelf true gives profile_page, false gives user_page; the same id is set
        // either way.
        FeedSource2 pageType = AccountManager.INSTANCE.isSelf(this.$userId) ? FeedSource2.profile_page : FeedSource2.user_page;
        clickEventBuilder.setPageType(pageType);
        clickEventBuilder.setUserId(this.$userId);
    }
}
