/*
 * Checks how much of a view's width is on screen, as a shared two-argument Kotlin function whose
 * boxed invoke unboxes the integer and delegates to the int version.
 */
package brivolin;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewVisibilityChecker extends Lambda<Boolean> implements Function2<Integer, View, Boolean> {
    public static final ViewVisibilityChecker INSTANCE = new ViewVisibilityChecker();

    public ViewVisibilityChecker() {
        super(2);
    }

    @Override
    public Boolean invoke(Integer num, View view) {
        return Boolean.valueOf(invoke(num.intValue(), view));
    }

    // Whether more than 80% of the view's width is visible on screen
    public final boolean invoke(int i, View view) {
        // The visible width must be read before getHitRect overwrites rect with the full bounds.
        // For example, 90 of 100 pixels visible gives 0.9 and passes, while 80 of 100 gives
        // exactly 0.8 and fails. A view not visible at all counts as width 0 and fails.
        Rect rect = new Rect();
        boolean localVisibleRect = view.getLocalVisibleRect(rect);
        int width = localVisibleRect ? rect.width() : 0;
        float f = (float) width;
        view.getHitRect(rect);
        // This is float division, so a zero hit width does not throw. It gives NaN, which fails,
        // or Infinity, which passes.
        return (f + 0.0f) / rect.width() > 0.8;
    }
}
