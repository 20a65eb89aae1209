/*
 * Sets the page instance of a ClickEventBuilder by comparing a user id with the current account,
 * and records that id as the instance id.
 */
package app.brand.data;

import app.core.account.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfileOrUserPageShareTarget extends Lambda implements Function1 {

    /**
     * Captured at construction; each invoke asks AccountManager again, so the page kind reflects
     * the account at the time of the call.
     */
    public final String userId;

    public ProfileOrUserPageShareTarget(String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // the own user's page is tracked as profile page, anyone else's as user page
        clickEventBuilder.setPageInstance(AccountManager.INSTANCE.isMe(this.userId) ? FeedSource2.profile_page : FeedSource2.user_page);
        clickEventBuilder.setInstanceId(this.userId);
    }
}
