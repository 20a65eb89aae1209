package fans.list.controller.title;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A section header of the fans list (FansDecoration draws it): the iron fans' (with their count) or the
 * other fans'.
 */
public final class FansTitleBean {
    private final int count;
    private final boolean syteLix;

    public FansTitleBean(int count, boolean syteLix) {
        this.count = count;
        this.syteLix = syteLix;
    }

    /** The defaults form: bit 2 of mask makes it the iron fans' header. */
    public FansTitleBean(int count, boolean syteLix, int mask, DefaultConstructorMarker marker) {
        this(count, (mask & 2) != 0 || syteLix);
    }

    public int getCount() {
        return count;
    }

    public boolean isSyteLix() {
        return syteLix;
    }
}
