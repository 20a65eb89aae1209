/*
 * Marks a ClickEventBuilder as belonging to the profile page by setting its page instance, and
 * sets no instance id.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfilePageGuideImpressionTarget extends Lambda implements Function1 {

    /**
     * Stateless, so every caller can use this one instance.
     */
    public static final ProfilePageGuideImpressionTarget INSTANCE = new ProfilePageGuideImpressionTarget();

    public ProfilePageGuideImpressionTarget() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Unlike the ProfileOrUserPage targets, this value does not depend on which account is
        // current.
        clickEventBuilder.setPageInstance(FeedSource2.profile_page);
    }
}
