/*
 * Pairs the flag held by FlagHolder with a followed state. Both values are fixed at construction.
 */
package app.feed.item.di;

public final class FollowButtonItem extends FlagHolder {
    public final boolean followed;

    public FollowButtonItem(boolean z, boolean z2) {
        super(z);
        this.followed = z2;
    }

    public final boolean isFollowed() {
        return this.followed;
    }
}
