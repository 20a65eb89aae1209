/*
 * Writes a content block's id, type, title and link onto a TrackBuilder. invoke delegates to
 * applyParams and returns Unit.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackBuilder;

public final class ContentParamsTrack extends Lambda<Unit> implements Function1<TrackBuilder, Unit> {
    public final String id;
    public final String link;
    public final String title;
    public final String type;

    /**
     * Arguments are id, type, title and link in that order. This differs from the field
     * declaration order, so callers must follow this signature.
     */
    public ContentParamsTrack(String str, String str2, String str3, String str4) {
        super(1);
        this.id = str;
        this.type = str2;
        this.title = str3;
        this.link = str4;
    }

    public final void applyParams(TrackBuilder trackBuilder) {
        trackBuilder.setId(this.id);
        trackBuilder.setType(this.type);
        trackBuilder.setTitle(this.title);
        trackBuilder.setLink(this.link);
    }

    @Override
    public Unit invoke(TrackBuilder trackBuilder) {
        // The typed signature lets this method take a TrackBuilder directly, with no cast.
        applyParams(trackBuilder);
        return Unit.INSTANCE;
    }
}
