/*
 * View geometry helpers: the share of a view's height that is visible, a threshold test on that
 * share, a scale setter that rejects non-finite values, and margin reads that fall back to zero.
 */
package app.view.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.view.CornerRadiusHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ViewMetricsKt {
    public static final float calculateVerticalVisualPct(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$calculateVerticalVisualPct");
        Rect rect = new Rect();
        // When the view is entirely hidden, getLocalVisibleRect returns false and the visible
        // height counts as 0.
        int height = view.getLocalVisibleRect(rect) ? rect.height() : 0;
        view.getHitRect(rect);
        // The hit rect supplies the full height; for example, 150 visible pixels out of 600 gives
        // 0.25.
        int totalHeight = rect.height();
        // A view with zero height returns 0 instead of dividing by zero.
        if (totalHeight == 0) {
            return 0.0f;
        }
        return ((float) height) / ((float) totalHeight);
    }

    public static final boolean checkVerticalVisualPctMoreThan(View view, float threshold) {
        Intrinsics.checkParameterIsNotNull(view, "$this$checkVerticalVisualPctMoreThan");
        // The comparison is inclusive, so a share equal to the threshold passes.
        return calculateVerticalVisualPct(view) >= threshold;
    }

    public static final void setScaleSafely(View view, float scale) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setScaleSafely");
        // A NaN or infinite scale is replaced by 1.0, which leaves the view at its normal size.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            CornerRadiusHelper.setScale(view, 1.0f);
        } else {
            CornerRadiusHelper.setScale(view, scale);
        }
    }

    /**
     * Returns 0 when the layout params are absent or carry no margins.
     */
    public static final int getMarginTop(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$getMarginTop");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            return marginLayoutParams.topMargin;
        }
        return 0;
    }

    /**
     * Uses the same fallback as getMarginTop but reads the bottom margin.
     */
    public static final int getMarginBottom(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$getMarginBottom");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            return marginLayoutParams.bottomMargin;
        }
        return 0;
    }
}
