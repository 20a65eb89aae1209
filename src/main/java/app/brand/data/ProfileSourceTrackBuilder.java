/*
 * Tags a ClickEventBuilder with a feed source and the user id captured at construction. The source
 * is chosen by AccountManager's isMe check on that id.
 */
package app.brand.data;

import app.core.account.AccountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfileSourceTrackBuilder extends Lambda implements Function1 {
    public final String userId;

    @Override
    public Object invoke(Object p1) {
        invoke((ClickEventBuilder) p1);
        return Unit.INSTANCE;
    }

    public ProfileSourceTrackBuilder(String userId) {
        super(1);
        this.userId = userId;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // When AccountManager.INSTANCE.isMe(userId) is true the source is profile_page, otherwise
        // user_page; the same id is then written as the user id.
        receiver.setFeedSource(AccountManager.INSTANCE.isMe(this.userId) ? FeedSource2.profile_page : FeedSource2.user_page);
        receiver.setUserId(this.userId);
    }
}
