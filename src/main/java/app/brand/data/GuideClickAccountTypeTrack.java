/*
 * Marks an ActionBuilder as a click on a guide, with the feed source chosen from a numeric account
 * type given at construction.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class GuideClickAccountTypeTrack extends Lambda implements Function1 {

    /**
     * Read only by invoke, where just the values 1 and 2 have an effect.
     */
    public final int accountType;

    public GuideClickAccountTypeTrack(int accountType) {
        super(1);
        this.accountType = accountType;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.guide);
        actionBuilder.setActionType(ActionType2.click);
        // 1 maps to creator_account and 2 to brand_account; any other value, such as 0, sets no
        // feed source, so the builder keeps whatever it held before.
        int i2 = this.accountType;
        if (i2 == 1) {
            actionBuilder.setFeedSourceType(FeedSourceType.creator_account);
        } else if (i2 == 2) {
            actionBuilder.setFeedSourceType(FeedSourceType.brand_account);
        }
    }
}
