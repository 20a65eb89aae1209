/*
 * Fills an Action builder for an ads target, choosing click when the flag given at construction is
 * true and impression when it is false; the untyped invoke bridges Function1 calls to it and
 * returns Unit.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class AdsClickTracker extends Lambda implements Function1 {
    public final boolean ads;

    public AdsClickTracker(boolean ads) {
        super(1);
        this.ads = ads;
    }

    public final void invoke(Action.Builder invoke) {
        invoke.setAction(this.ads ? ActionType2.click : ActionType2.impression);
        invoke.setTargetType(TargetType.ads_target);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Action argument fails this cast with ClassCastException.
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
