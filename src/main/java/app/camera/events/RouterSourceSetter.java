/*
 * Fills a LiveEventBuilder for router reporting: live id and host id are both fixed to the string
 * "0", and the router source is the string given to the constructor.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class RouterSourceSetter extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    /**
     * reportRouter null-checks this value before building the setter, but the constructor itself
     * accepts any string, null included.
     */
    public final String $routerSource;

    public RouterSourceSetter(String str) {
        super(1);
        this.$routerSource = str;
    }

    public final void applyRouter(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        liveEventBuilder.setLiveId("0");
        liveEventBuilder.setHostId("0");
        liveEventBuilder.setRouterSource(this.$routerSource);
    }

    /**
     * Runs applyRouter on the builder and returns Unit.INSTANCE.
     */
    @Override
    public Unit invoke(LiveEventBuilder liveEventBuilder) {
        applyRouter(liveEventBuilder);
        return Unit.INSTANCE;
    }
}
