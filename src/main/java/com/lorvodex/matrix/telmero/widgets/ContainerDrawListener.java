/*
 * Draw-time watcher used by TelmeRoUpClickGuideManager to dismiss its tip once the watched view
 * moves.
 */
package com.lorvodex.matrix.telmero.widgets;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Removes the guide once the container's top changes after the first draw.
 */
public final class ContainerDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewGroup $currentContainer;
    public final TelmeRoUpClickGuideManager this$0;

    public ContainerDrawListener(ViewGroup viewGroup, TelmeRoUpClickGuideManager telmeRoUpClickGuideManager) {
        this.$currentContainer = viewGroup;
        this.this$0 = telmeRoUpClickGuideManager;
    }

    @Override
    public final void onDraw() {
        // Integer.MAX_VALUE means no top recorded yet; the first draw stores the top, and any
        // later draw with a different top, say 0 then -40, calls removeScrollListener, which also
        // dismisses the tip.
        if (TelmeRoUpClickGuideManager.access$getLastTop$p(this.this$0) == Integer.MAX_VALUE) {
            TelmeRoUpClickGuideManager.access$setLastTop$p(this.this$0, this.$currentContainer.getTop());
        } else if (TelmeRoUpClickGuideManager.access$getLastTop$p(this.this$0) != this.$currentContainer.getTop()) {
            this.this$0.removeScrollListener();
        }
    }
}
