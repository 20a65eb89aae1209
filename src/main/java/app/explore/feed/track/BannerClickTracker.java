/*
 * Stateless Function1 callback that marks an Action builder as a click on a mall banner target;
 * the shared INSTANCE can be reused because the class holds no fields.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class BannerClickTracker extends Lambda implements Function1 {
    public static final BannerClickTracker INSTANCE = new BannerClickTracker();

    public BannerClickTracker() {
        super(1);
    }

    public final void invoke(Action.Builder invoke) {
        invoke.setAction(ActionType2.click);
        invoke.setTargetType(TargetType.mall_banner);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting fails with ClassCastException for any other builder type.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
