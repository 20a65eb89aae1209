/*
 * Sets a CaptionSpec's track type from a user live state held by reference.
 * UserLiveStateKt.getTrackType performs the conversion on each invoke, so the state is read when
 * the builder is applied, not at construction.
 */
package app.feed.tracking2;

import com.lorvodex.entities.UserLiveState;

import app.bean.UserLiveStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class TrackTypeTrack extends Lambda implements Function1 {
    public final UserLiveState state;

    public TrackTypeTrack(UserLiveState userLiveState) {
        super(1);
        this.state = userLiveState;
    }

    public final void applyTrackType(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setTrackType(UserLiveStateKt.getTrackType(this.state));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-CaptionSpec argument fails this cast before applyTrackType runs.
        applyTrackType((CaptionSpec) obj);
        return Unit.INSTANCE;
    }
}
