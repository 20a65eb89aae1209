/*
 * Tags a ClickEventBuilder with the mall home feed source and sets nothing else. It is stateless,
 * so callers share the single INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeTargetThree extends Lambda implements Function1 {
    public final static MallHomeTargetThree INSTANCE = new MallHomeTargetThree();

    public MallHomeTargetThree() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to ClickEventBuilder, throwing ClassCastException for any other type,
        // and returns Unit.INSTANCE.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setSource(FeedSource2.mall_home);
    }
}
