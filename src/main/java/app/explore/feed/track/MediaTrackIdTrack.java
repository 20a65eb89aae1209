/*
 * Copies the track id of the NativeMediaBean captured at construction into an impression builder
 * when invoked. The untyped invoke casts its argument to ImpressionBuilder and returns Unit.
 */
package app.explore.feed.track;

import com.lorvodex.entities.NativeMediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class MediaTrackIdTrack extends Lambda implements Function1 {
    public final NativeMediaBean bean;

    public MediaTrackIdTrack(NativeMediaBean nativeMediaBean) {
        super(1);
        this.bean = nativeMediaBean;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setTrackId(this.bean.trackId);
    }
}
