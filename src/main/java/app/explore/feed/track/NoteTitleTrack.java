/*
 * Fills a TrackSection from a captured MediaBean with its id, its track id and a title. The title
 * falls back to the bean's link when it is empty. invoke runs fillTrack and returns Unit.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackSection;

public final class NoteTitleTrack extends Lambda<Unit> implements Function1<TrackSection, Unit> {
    public final MediaBean bean;

    public NoteTitleTrack(MediaBean mediaBean) {
        super(1);
        this.bean = mediaBean;
    }

    public final void fillTrack(TrackSection trackBuilder) {
        Intrinsics.checkParameterIsNotNull(trackBuilder, "$receiver");
        trackBuilder.setId(this.bean.getId());
        trackBuilder.setTrackId(this.bean.trackId);
        CharSequence title = this.bean.getTitle();
        // A null title throws here, after the id and track id are already set.
        Intrinsics.checkExpressionValueIsNotNull(title, "data.title");
        boolean titleEmpty = true;
        // Only length zero keeps titleEmpty true. A single space counts as a title and is sent as
        // is, while "" sends getLink() instead.
        if (title.length() != 0) {
            titleEmpty = false;
        }
        // Notes without a title are reported by their link
        String label = titleEmpty ? this.bean.getLink() : this.bean.getTitle();
        trackBuilder.setTitle(label);
    }

    @Override
    public Unit invoke(TrackSection trackBuilder) {
        fillTrack(trackBuilder);
        return Unit.INSTANCE;
    }
}
