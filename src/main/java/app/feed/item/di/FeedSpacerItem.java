/*
 * Spacer model whose height is passed to the base model and also kept here.
 */
package app.feed.item.di;

public final class FeedSpacerItem extends BaseItemModel {
    public final int height;

    public FeedSpacerItem(int i) {
        super(i);
        this.height = i;
    }

    public final int getHeight() {
        return this.height;
    }
}
