/*
 * Decides for ImpressionHelper whether a nested channel view counts as visible. Only the view is
 * checked, through ImpressionUtils with the fixed arguments 0.5f and false; the position is
 * ignored. A single shared INSTANCE is used, since the object holds no state.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.view.View;

import app.impression.ImpressionUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionChecker extends Lambda<Boolean> implements Function2<Integer, View, Boolean> {
    public static final ImpressionChecker INSTANCE = new ImpressionChecker();

    public ImpressionChecker() {
        super(2);
    }

    @Override
    public Boolean invoke(Integer position, View view) {
        // Unboxes the position; a null Integer would throw here before the view is checked.
        return invoke(position.intValue(), view);
    }

    public final boolean invoke(int i, View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return ImpressionUtils.isViewVisible(view, 0.5f, false);
    }
}
