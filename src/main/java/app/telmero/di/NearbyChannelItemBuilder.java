/*
 * Fills a CaptionSpec for one nearby channel item with its title, a 1-based position and its id.
 * invoke only delegates to fillNearbyChannelItem.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.lorvodex.matrix.telmero.entities.NearByChannelItem;

import tracker.model.CaptionSpec;

/**
 * Content builder for item in nearby-channel
 */
public final class NearbyChannelItemBuilder extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {

    public final NearByChannelItem item;
    public final int index;

    public NearbyChannelItemBuilder(NearByChannelItem item, int index) {
        super(1);
        this.item = item;
        this.index = index;
    }

    /**
     * The index is taken as 0-based and reported as 1-based: index 0 becomes position 1, and index
     * 4 becomes 5.
     */
    public final void fillNearbyChannelItem(@NotNull CaptionSpec caption) {
        //行为内容标题 - 频道的name
        caption.setTitle(item.getTitle());
        //行为内容位置
        caption.setPosition(index + 1);
        //行为内容id
        caption.setId(item.getId());
    }

    @Override
    public Unit invoke(CaptionSpec caption) {
        fillNearbyChannelItem(caption);
        return Unit.INSTANCE;
    }
}
