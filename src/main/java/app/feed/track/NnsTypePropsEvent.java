/*
 * Stateless function that sets the type of an NnsEventBuilder to NNS_TYPE_PROPS. The shared
 * INSTANCE is created once in the static initializer, and invoke forwards to addNnsTypeProps
 * before returning Unit.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class NnsTypePropsEvent extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {
    public static final NnsTypePropsEvent INSTANCE;

    static {
        NnsTypePropsEvent instance = new NnsTypePropsEvent();
        INSTANCE = instance;
    }

    public NnsTypePropsEvent() {
        super(1);
    }

    public final void addNnsTypeProps(NnsEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Only the type is set; every other field of the builder is left to the caller.
        builder.setType(NnsType.NNS_TYPE_PROPS);
    }

    @Override
    public Unit invoke(NnsEventBuilder builder) {
        addNnsTypeProps(builder);
        return Unit.INSTANCE;
    }
}
