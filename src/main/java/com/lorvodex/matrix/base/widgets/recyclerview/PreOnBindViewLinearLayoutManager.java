/*
 * LinearLayoutManager that can lay out extra space beyond the viewport, so items are bound before
 * they scroll into view. Vertical scrolling can be switched off, and predictive item animations
 * are always disabled.
 */
package com.lorvodex.matrix.base.widgets.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 预加载LinearLayoutManager
 * */
public final class PreOnBindViewLinearLayoutManager extends LinearLayoutManager {

    /**
     * Any value of zero or less, including the initial -1, falls back to the base extra space. A
     * positive value such as 600 makes getExtraLayoutSpace return 600 pixels.
     */
    public int extraLayoutSpace = -1;

    public boolean scrollEnabled = true;

    public PreOnBindViewLinearLayoutManager(Context context) {
        super(context);

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }

    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public final void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    public boolean canScrollVertically() {
        // When scrollEnabled is false, vertical scrolling is refused even in vertical orientation.
        return this.scrollEnabled && super.canScrollVertically();
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        return this.extraLayoutSpace > 0 ? this.extraLayoutSpace : super.getExtraLayoutSpace(state);
    }

    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
