/*
 * Action carrying a page size for loading history, 20 by default.
 */
package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadHistoryAction extends Action<Integer> {
    public LoadHistoryAction() {
        // Mask 1 sets bit 0, so the 0 passed here is replaced and the page size becomes 20.
        this(0, 1, null);
    }

    public LoadHistoryAction(int pageSize) {
        super(pageSize);
    }

    public LoadHistoryAction(int pageSize, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask selects the default page size of 20
        this((defaultsMask & 1) != 0 ? 20 : pageSize);
    }
}
