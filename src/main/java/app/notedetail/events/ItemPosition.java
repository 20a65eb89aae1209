/*
 * Holds one item position. The no-argument constructor passes mask 1, so its position becomes -1,
 * while ItemPosition(int) stores the given value unchanged.
 */
package app.notedetail.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemPosition {
    public final int position;

    public ItemPosition() {
        this(0, 1, null);
    }

    // mask 第 1 位为 1 时使用默认值 -1
    public ItemPosition(int position, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : position);
    }

    public final int getPosition() {
        return this.position;
    }

    public ItemPosition(int position) {
        this.position = position;
    }
}
