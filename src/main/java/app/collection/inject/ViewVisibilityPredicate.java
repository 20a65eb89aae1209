/*
 * A shared, stateless visibility check for the impression helper. A view counts as visible only
 * when ImpressionUtils reports it at a full 1.0 ratio, and the position argument is ignored.
 */
package app.collection.inject;

import android.view.View;

import app.impression.ImpressionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewVisibilityPredicate extends Lambda implements Function2 {
    public static final ViewVisibilityPredicate INSTANCE = new ViewVisibilityPredicate();

    public ViewVisibilityPredicate() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object view) {
        // Unboxes the position and casts the view so the typed overload can run.
        return invoke(((Number) position).intValue(), (View) view);
    }

    public final boolean invoke(int i, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return ImpressionUtils.isViewVisible(view, 1.0f, false, 2, null);
    }
}
