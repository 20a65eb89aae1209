/*
 * Fills a Track builder with three strings: keyword as id, sessionId as trackId and source as
 * source; none is checked for null here.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Track;

public final class SearchTracker extends Lambda<Unit> implements Function1<Track.Builder, Unit> {
    public final String keyword;

    public final String sessionId;

    public final String source;

    public SearchTracker(String keyword, String sessionId, String source) {
        super(1);
        this.keyword = keyword;
        this.sessionId = sessionId;
        this.source = source;
    }

    public final void populate(Track.Builder invoke) {
        invoke.setId(this.keyword);
        invoke.setTrackId(this.sessionId);
        invoke.setSource(this.source);
    }

    @Override
    public Unit invoke(Track.Builder obj) {
        // Delegates to populate and returns Unit, satisfying the Function1 contract expected by
        // the tracking builder.
        populate(obj);
        return Unit.INSTANCE;
    }
}
