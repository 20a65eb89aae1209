/*
 * Writes the channel id (the category's oid), the title and a one-based index of the captured tab
 * into a CaptionSpec. invoke only delegates to fillTabItemParams and returns Unit.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class TabItemPositionTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final FeedCategoriesBean.Category tab;
    public final int position;

    public TabItemPositionTrack(FeedCategoriesBean.Category category, int i) {
        super(1);
        this.tab = category;
        this.position = i;
    }

    public final void fillTabItemParams(CaptionSpec captionSpec) {
        captionSpec.setChannelId(this.tab.getOid());
        captionSpec.setChannelName(this.tab.getTitle());
        // Position 0 is reported as channel index 1, matching TabItemExposureTrack's numbering.
        captionSpec.setChannelIndex(this.position + 1);
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        fillTabItemParams(captionSpec);
        return Unit.INSTANCE;
    }
}
