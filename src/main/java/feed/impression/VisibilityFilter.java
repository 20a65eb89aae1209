/*
 * Visibility test that trackExposure hands to ImpressionHelper. It decides from the item's view
 * whether the item counts as visible.
 */
package feed.impression;

import android.view.View;

import app.impression.ImpressionUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityFilter extends Lambda<Boolean> implements Function2<Integer, View, Boolean> {
    public static final VisibilityFilter INSTANCE = new VisibilityFilter();

    public VisibilityFilter() {
        super(2);
    }

    @Override
    public Boolean invoke(Integer position, View view) {
        return invoke(position.intValue(), view);
    }

    public final boolean invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Delegates to ImpressionUtils with 0.5 and the default for the flag argument. The result
        // depends only on the view.
        return ImpressionUtils.isViewVisible$default(view, 0.5f, false, 2, null);
    }
}
