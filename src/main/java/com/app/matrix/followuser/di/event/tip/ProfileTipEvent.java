package com.app.matrix.followuser.di.event.tip;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The profile page's guide tip state that ProfileTipManager sends: whether the tip is to be
 * visible, and whether it has been shown (consumed) already.
 */
public final class ProfileTipEvent {
    public final boolean visible;
    public final boolean consumed;

    public ProfileTipEvent(boolean visible, boolean consumed) {
        this.visible = visible;
        this.consumed = consumed;
    }

    /** Bit 2 of the mask leaves consumed false. */
    public ProfileTipEvent(boolean visible, boolean consumed, int mask, DefaultConstructorMarker marker) {
        this(visible, (mask & 2) != 0 ? false : consumed);
    }
}
