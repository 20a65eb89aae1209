/*
 * Writes a page type and the user id captured at construction onto a ClickEventBuilder, choosing
 * between profile_page and user_page through AccountManager.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.account.AccountManager;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Identical behaviour to ProfilePageSelectTrack, with the page type chosen by isSelf on the
 * captured id at invoke time.
 */
public final class ProfilePageNoteLongPressTrack extends Lambda implements Function1 {
    public final String $userId;

    public ProfilePageNoteLongPressTrack(String str) {
        super(1);
        // The id is stored as given, null included, and passed to isSelf and setUserId unchanged.
        this.$userId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // A true isSelf gives profile_page and a false one user_page; the same $userId is written
        // in both cases.
        FeedSource2 pageType = AccountManager.INSTANCE.isSelf(this.$userId) ? FeedSource2.profile_page : FeedSource2.user_page;
        clickEventBuilder.setPageType(pageType);
        clickEventBuilder.setUserId(this.$userId);
    }
}
