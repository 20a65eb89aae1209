/*
 * Sets a ClickEventBuilder's feed source to profile_page without checking the account. The class
 * has no state and is shared through INSTANCE.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ProfilePageTrackBuilder extends Lambda implements Function1 {
    public static final ProfilePageTrackBuilder INSTANCE = new ProfilePageTrackBuilder();

    @Override
    public Object invoke(Object p1) {
        invoke((ClickEventBuilder) p1);
        return Unit.INSTANCE;
    }

    public ProfilePageTrackBuilder() {
        super(1);
    }

    /**
     * Unlike ProfileSourceTrackBuilder, nothing here looks at the account, and the user id is left
     * unset.
     */
    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.profile_page);
    }
}
