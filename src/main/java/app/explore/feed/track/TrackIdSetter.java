/*
 * Copies the track id of one media item onto an impression builder when invoked as a one-argument
 * function.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackIdSetter extends Lambda implements Function1 {
    public final MediaBean data;

    public TrackIdSetter(MediaBean data) {
        super(1);
        this.data = data;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * data.trackId is read at invoke time rather than at construction, so a later change to the
     * item's field is the value reported. A null item throws NullPointerException.
     */
    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTrackId(data.trackId);
    }
}
