/*
 * Tags a ClickEventBuilder with the page kind and instance id of a user, both derived from a
 * UserInfo's user id.
 */
package app.brand.data;

import com.lorvodex.account.entities.UserInfo;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfileOrUserPageByUserInfoTrack extends Lambda implements Function1 {

    /**
     * Must be a UserAccount at runtime, because invoke casts it; any other UserInfo type fails
     * with ClassCastException.
     */
    public final UserInfo userInfo;

    public ProfileOrUserPageByUserInfoTrack(UserInfo userInfo) {
        super(1);
        this.userInfo = userInfo;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // the own user's page is tracked as profile page, anyone else's as user page
        clickEventBuilder.setPageInstance(AccountManager.INSTANCE.isMe(((UserAccount) this.userInfo).getUserid()) ? FeedSource2.profile_page : FeedSource2.user_page);
        // The same id decides the page kind above and is stored as instance id, so an id of the
        // current account yields profile_page with that id.
        clickEventBuilder.setInstanceId(((UserAccount) this.userInfo).getUserid());
    }
}
