/*
 * Visibility check for impression tracking, used as a single shared instance; only the view
 * decides the result, and the position is ignored.
 */
package app.follow.tracking;

import android.view.View;

import app.impression.ImpressionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionVisibilityFilter extends Lambda implements Function2 {
    public final boolean invoke(int fullPos, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Passes 0.5 as the second argument, and mask 2 lets the third parameter take its default;
        // the false here is only a placeholder for that parameter.
        return ImpressionUtils.isViewVisible$default(view, 0.5F, false, 2, (Object) null);
    }

    public static final ImpressionVisibilityFilter INSTANCE;

    public ImpressionVisibilityFilter() {
        super(2);
    }

    static {
        ImpressionVisibilityFilter instance = new ImpressionVisibilityFilter();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object position, Object view) {
        return this.invoke(((Number) position).intValue(), (View) view);
    }
}
