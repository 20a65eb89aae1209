/*
 * Holds the state of a follow-all toggle: a recommended-user count and a mutable selected flag,
 * which toggle clicks flip in place.
 */
package login.recommend;

public final class FollowAllState {
    public boolean selected;

    public int count = 0;

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean flag) {
        this.selected = flag;
    }

    public final int getCount() {
        return this.count;
    }

    public FollowAllState(int count, boolean flag) {
        this.count = count;
        this.selected = flag;
    }
}
