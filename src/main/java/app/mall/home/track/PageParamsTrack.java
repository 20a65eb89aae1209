/*
 * Writes tab and object context onto a ContextBuilder, converting both zero-based indexes to
 * one-based before recording them.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class PageParamsTrack extends Lambda implements Function1 {
    public final String id;
    public final int index;
    public final String name;
    public final int position;

    /**
     * Argument order is id, name, tab position, then object index. The id goes to the tab id and
     * the name to the object id.
     */
    public PageParamsTrack(String str, String str2, int i, int i2) {
        super(1);
        this.id = str;
        this.name = str2;
        this.position = i;
        this.index = i2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setTabId(this.id);
        contextBuilder.setObjectId(this.name);
        // Position 0 is recorded as tab index 1, and index 4 as object position 5.
        contextBuilder.setTabIndex(this.position + 1);
        contextBuilder.setObjectPosition(this.index + 1);
    }
}
