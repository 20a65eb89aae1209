/*
 * Sets a CaptionSpec's track type from a UserLiveState captured at construction, mapping it
 * through UserLiveStateKt.getTrackType; the typed invoke delegates to configure.
 */
package app.brand.data;

import com.lorvodex.entities.UserLiveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bean.UserLiveStateKt;

import tracker.model.CaptionSpec;

public final class LiveStateTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final UserLiveState $liveState;

    public LiveStateTrack(UserLiveState userLiveState) {
        super(1);
        this.$liveState = userLiveState;
    }

    public final void configure(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        // The mapping runs on each call, so the live state is read when the spec is configured,
        // not when the object is built.
        captionSpec.setTrackType(UserLiveStateKt.getTrackType(this.$liveState));
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        configure(captionSpec);
        return Unit.INSTANCE;
    }
}
