/*
 * Implements AuditPanel with no members of its own; the constructor only null-checks the view and
 * keeps nothing.
 */
package taltanix.clockin.sticker;

import app.analytics.events.AuditPanel;
import app.analytics.events.TaltaNixView;

import kotlin.jvm.internal.Intrinsics;

public final class HeyClockinStickerPresenter implements AuditPanel {
    public HeyClockinStickerPresenter(TaltaNixView taltaNixView) {
        Intrinsics.checkParameterIsNotNull(taltaNixView, "view");
    }
}
