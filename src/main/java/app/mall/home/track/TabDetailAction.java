/*
 * Fills a context builder with the tab and position details of a tab item impression, turning
 * zero-based positions into one-based ones.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class TabDetailAction extends Lambda implements Function1 {
    /**
     * Zero-based value; invoke sends it plus 1 as the position.
     */
    public final int categoryPosition;
    /**
     * Zero-based value; invoke sends it plus 1 as the tab position.
     */
    public final int categoryViewType;
    public final String id;
    public final String thirdTabId;
    public final String thirdTabName;

    public TabDetailAction(int categoryPosition, int categoryViewType, String thirdTabName, String thirdTabId, String id) {
        super(1);
        this.categoryPosition = categoryPosition;
        this.categoryViewType = categoryViewType;
        this.thirdTabName = thirdTabName;
        this.thirdTabId = thirdTabId;
        this.id = id;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        // Adds 1 to each index: categoryPosition 0 is sent as position 1, and categoryViewType 2
        // is sent as tab position 3.
        contextBuilder.setPosition(this.categoryPosition + 1);
        contextBuilder.setTabPosition(this.categoryViewType + 1);
        contextBuilder.setTabName(this.thirdTabName);
        contextBuilder.setTabId(this.thirdTabId);
        // The id is reported as the object type. thirdTabName is written twice, as both tab name
        // and tab title.
        contextBuilder.setObjectType(this.id);
        contextBuilder.setTabTitle(this.thirdTabName);
    }
}
