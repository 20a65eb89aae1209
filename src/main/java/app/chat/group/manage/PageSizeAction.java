package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageSizeAction extends Action<Integer> {
    public PageSizeAction() {
        this(0, 1, null);
    }

    public PageSizeAction(int pageSize) {
        super(pageSize);
    }

    /**
     * Bit 0 of the mask selects the default page size of 20.
     */
    public PageSizeAction(int pageSize, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask selects the default page size of 20
        this((defaultsMask & 1) != 0 ? 20 : pageSize);
    }
}
