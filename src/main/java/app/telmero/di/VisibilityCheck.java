/*
 * Tells ImpressionHelper whether the view at a position counts as visible. That holds only when
 * ImpressionUtils.isViewVisible accepts the view and the page-visibility callback returns true.
 */
package app.telmero.di;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.impression.ImpressionUtils;

public final class VisibilityCheck extends Lambda<Boolean> implements Function2<Integer, View, Boolean> {

    public final Function0<Boolean> pageVisible;

    public VisibilityCheck(Function0<Boolean> pageVisible) {
        super(2);
        this.pageVisible = pageVisible;
    }

    @Override
    public Boolean invoke(Integer position, View view) {
        return invoke(position.intValue(), view);
    }

    public final boolean invoke(int position, @NotNull View view) {
        boolean visible;
        // The && short-circuits, so the page callback runs only after the view check passes. The
        // position argument is never used.
        if (ImpressionUtils.isViewVisible(view, 0.5F, false) && pageVisible.invoke()) {
            visible = true;
        } else {
            visible = false;
        }

        return visible;
    }
}
