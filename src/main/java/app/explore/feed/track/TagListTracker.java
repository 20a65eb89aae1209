/*
 * Adds the held tags to a TagList builder through addAllTags and sets its id; the list is held by
 * reference and read only when invoked, so changes made to it before then are included.
 */
package app.explore.feed.track;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.TagList;

public final class TagListTracker extends Lambda<Unit> implements Function1<TagList.Builder, Unit> {
    public final String id;

    public final List tags;

    public TagListTracker(List list, String id) {
        super(1);
        this.tags = list;
        this.id = id;
    }

    public final void populate(TagList.Builder invoke) {
        invoke.addAllTags(this.tags);
        invoke.setId(this.id);
    }

    @Override
    public Unit invoke(TagList.Builder obj) {
        populate(obj);
        return Unit.INSTANCE;
    }
}
