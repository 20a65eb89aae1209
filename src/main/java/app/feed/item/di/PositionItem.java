/*
 * Immutable item that keeps an index and passes the same value to BaseItemModel.
 */
package app.feed.item.di;

public final class PositionItem extends BaseItemModel {
    public final int index;

    public PositionItem(int index) {
        super(index);
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
