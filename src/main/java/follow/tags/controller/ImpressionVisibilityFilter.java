/*
 * Decides whether a row counts as visible for impression tracking by delegating to
 * ImpressionUtils.isViewVisible$default with 0.5f. The position argument does not affect the
 * result.
 */
package follow.tags.controller;

import android.view.View;

import app.impression.ImpressionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionVisibilityFilter extends Lambda implements Function2 {
    /**
     * A single shared instance, since the filter holds no state.
     */
    public static final ImpressionVisibilityFilter INSTANCE = new ImpressionVisibilityFilter();

    public ImpressionVisibilityFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the position and casts the second argument to View before delegating.
        return invoke(((Number) o).intValue(), (View) o1);
    }

    public final boolean invoke(int i, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return ImpressionUtils.isViewVisible$default(view, 0.5f, false, 2, null);
    }
}
