/*
 * Divider model whose height is passed to the base model and also kept here.
 */
package app.feed.item.di;

public final class FeedDividerItem extends BaseItemModel {
    public final int height;

    public FeedDividerItem(int i) {
        super(i);
        this.height = i;
    }

    public final int getHeight() {
        return this.height;
    }
}
