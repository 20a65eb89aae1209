/*
 * Marks an action as an impression of TargetType.mall_home_rec_keyword_filter. It keeps no state,
 * so one shared INSTANCE is reused.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class KeywordFilterImpressionTrack extends Lambda implements Function1 {
    public static final KeywordFilterImpressionTrack INSTANCE = new KeywordFilterImpressionTrack();

    public KeywordFilterImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so any other argument type throws ClassCastException. The result
        // is always Unit.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.mall_home_rec_keyword_filter);
    }
}
