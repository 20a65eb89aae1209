/*
 * Visibility check for impression tracking, shared as the single INSTANCE; it asks ImpressionUtils
 * whether a row's view is visible, passing 0.5f.
 */
package matrix.follow.boards.detail;

import android.view.View;

import app.impression.ImpressionUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionVisibilityFilter extends Lambda implements Function2 {
    public static final ImpressionVisibilityFilter INSTANCE = new ImpressionVisibilityFilter();

    public ImpressionVisibilityFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object position, Object view) {
        // Bridge from the untyped Function2 call: it unboxes the position and casts the view; the
        // position plays no part in the check.
        return invoke(((Number) position).intValue(), (View) view);
    }

    public final boolean invoke(int position, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return ImpressionUtils.isViewVisible$default(view, 0.5f, false, 2, null);
    }
}
