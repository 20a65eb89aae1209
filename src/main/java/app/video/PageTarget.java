/*
 * Bus event naming a target page by one of the int constants, plus whether the move came from a
 * back click. Both fields are final and set at construction.
 */
package app.video;

import app.core.events.bus.BusEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageTarget extends BusEvent {
    public static final Companion Companion;
    public static final int HOME = 0;
    public static final int ME = 4;
    public static final int MESSAGE = 3;
    public static final int STORE = 2;
    public final boolean isBackClick;
    /**
     * The value is not range-checked, so any int passed to the constructor comes back unchanged
     * from getTargetPage().
     */
    public final int targetPage;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }

    public PageTarget(int targetPage, boolean isBackClick) {
        this.targetPage = targetPage;
        this.isBackClick = isBackClick;
    }

    // Default-argument constructor: bit 2 of the mask leaves isBackClick at false
    public PageTarget(int targetPage, boolean isBackClick, int mask, DefaultConstructorMarker marker) {
        // For example, PageTarget(ME, true, 2, null) yields targetPage 4 and isBackClick false,
        // while a mask of 0 keeps true.
        this(targetPage, (mask & 2) != 0 ? false : isBackClick);
    }

    public final int getTargetPage() {
        return this.targetPage;
    }

    public final boolean isBackClick() {
        return this.isBackClick;
    }
}
