package matrix.card.click;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ClickType {
    /**
     * Card右方按钮
     */
    RIGHT_CLICKS(0, 1, null),
    /**
     * Card点击
     */
    CARD_CLICKS(0, 1, null),

    /**
     * Card长按
     */
    CARD_LONG_CLICKS(0, 1, null);

    /**
     * Mutable and shared by every user of the same enum constant, so a set here is seen
     * everywhere.
     */
    public int position;

    ClickType(int position) {
        this.position = position;
    }

    /**
     * Defaults constructor: bit 0 of the mask means position was omitted. Every constant passes
     * mask 1, so all start at -1 until setPosition is called.
     */
    ClickType(int position, int defaultsMask, DefaultConstructorMarker marker) {
        // when the lowest mask bit is set no position was given, so -1 is used
        this((defaultsMask & 1) != 0 ? -1 : position);
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
