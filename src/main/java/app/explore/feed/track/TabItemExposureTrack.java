/*
 * Fills a ContextBuilder with the channel id (the category's oid), the title and the position of
 * the tab captured at construction. The untyped invoke casts to ContextBuilder and returns Unit.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TabItemExposureTrack extends Lambda implements Function1 {
    public final FeedCategoriesBean.Category tab;
    public final int position;

    public TabItemExposureTrack(FeedCategoriesBean.Category category, int i) {
        super(1);
        this.tab = category;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setChannelId(this.tab.getOid());
        contextBuilder.setChannelName(this.tab.getTitle());
        // The zero-based position becomes a one-based index; for example, the tab at position 2 is
        // sent as 3.
        contextBuilder.setChannelIndex(this.position + 1);
    }
}
