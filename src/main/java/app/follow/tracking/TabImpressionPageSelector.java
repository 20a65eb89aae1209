package app.follow.tracking;

import app.core.account.AccountManager;
import tracker.model.ClickEvent;
import tracker.model.FeedSource2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the feed source from the captured page owner at invoke time, so an account change between
 * construction and call changes the result.
 */
public final class TabImpressionPageSelector extends Lambda implements Function1 {
    public final String $page;

    public TabImpressionPageSelector(String str) {
        super(1);
        this.$page = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEvent.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The account is checked on every call, not once when the lambda is built.
        boolean isCurrentUser = AccountManager.isCurrentUser(this.$page);
        if (isCurrentUser) {
            $receiver.setFeedSource(FeedSource2.my_follow_page);
        } else {
            $receiver.setFeedSource(FeedSource2.user_follow_page);
        }
    }
}
