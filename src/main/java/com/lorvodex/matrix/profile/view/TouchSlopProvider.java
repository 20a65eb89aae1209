/*
 * Supplies the value for the Lazy that holds the swipe layout's touch slop. invoke, called once by
 * the Lazy, reads the density-scaled touch slop in pixels from the ViewConfiguration of the
 * layout's context.
 */
package com.lorvodex.matrix.profile.view;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchSlopProvider extends Lambda implements Function0<Integer> {
    public final SwipeRefreshLayoutVpFix $swipeRefreshLayout;

    public TouchSlopProvider(SwipeRefreshLayoutVpFix swipeRefreshLayoutVpFix) {
        super(0);
        this.$swipeRefreshLayout = swipeRefreshLayoutVpFix;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        return Integer.valueOf(computeTouchSlop());
    }

    public final int computeTouchSlop() {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(this.$swipeRefreshLayout.getContext());
        return viewConfiguration.getScaledTouchSlop();
    }
}
