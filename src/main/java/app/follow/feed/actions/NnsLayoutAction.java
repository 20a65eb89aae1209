/*
 * Click payload with an item position and an image position inside that item. Only the item
 * position goes to the Action base. MineZoController sends -1 as the image position for next-step
 * taps.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;

public final class NnsLayoutAction extends Action<Integer> {
    public final int itemPosition;
    public final int imagePosition;

    public NnsLayoutAction(int itemPosition, int imagePosition) {
        super(Integer.valueOf(itemPosition));
        this.itemPosition = itemPosition;
        this.imagePosition = imagePosition;
    }

    /**
     * Bit 2 of mask replaces imagePosition with 0, and the marker argument is not read. For
     * example, (3, 7, 2, null) gives imagePosition 0, while mask 0 keeps 7.
     */
    public NnsLayoutAction(int itemPosition, int imagePosition, int mask, DefaultConstructorMarker marker) {
        this(itemPosition, (mask & 2) != 0 ? 0 : imagePosition);
    }

    public final int getImagePosition() {
        return this.imagePosition;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NnsLayoutAction)) {
            return false;
        }
        NnsLayoutAction nnsLayoutAction = (NnsLayoutAction) other;
        // Equal only when both the item position and the image position match.
        if (this.itemPosition == nnsLayoutAction.itemPosition) {
            return this.imagePosition == nnsLayoutAction.imagePosition;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of the item position times 31, plus hash of the image position.
        return (HashUtils.hash(this.itemPosition) * 31) + HashUtils.hash(this.imagePosition);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("NnsLayoutAction(itemPosition=");
        sb2.append(this.itemPosition);
        sb2.append(", imagePosition=");
        sb2.append(this.imagePosition);
        sb2.append(")");
        return sb2.toString();
    }
}
