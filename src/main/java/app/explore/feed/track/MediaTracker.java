/*
 * Copies a media bean's id and trackId field into a Track builder when invoked; the bean is held
 * by reference, so the values read are those at invocation time, not at construction.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Track;

public final class MediaTracker extends Lambda<Unit> implements Function1<Track.Builder, Unit> {
    public final MediaBean media;

    public MediaTracker(MediaBean mediaBean) {
        super(1);
        this.media = mediaBean;
    }

    public final void populate(Track.Builder invoke) {
        invoke.setId(this.media.getId());
        invoke.setTrackId(this.media.trackId);
    }

    @Override
    public Unit invoke(Track.Builder obj) {
        populate(obj);
        return Unit.INSTANCE;
    }
}
