/*
 * Marks a ClickEventBuilder as coming from the user page and records the given user id as the
 * instance id, without checking whether it is the current account.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class UserPageFollowActionTarget extends Lambda implements Function1 {

    /**
     * Stored as given and written as the instance id on each invoke.
     */
    public final String userId;

    public UserPageFollowActionTarget(String userId) {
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
        clickEventBuilder.setPageInstance(FeedSource2.user_page);
        clickEventBuilder.setInstanceId(this.userId);
    }
}
