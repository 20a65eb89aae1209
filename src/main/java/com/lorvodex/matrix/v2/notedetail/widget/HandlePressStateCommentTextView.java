/*
 * Mirrors this text view's pressed state onto a separate target view: when the pressed state is
 * dispatched, the target's background turns the theme's gray level 7 while pressed and white when
 * released. The target is set through setDispatchPressStateTargetView; until then only the normal
 * AppCompatTextView behaviour runs.
 */
package com.lorvodex.matrix.v2.notedetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvodex.xhstheme.R;

import app.core.theme.color.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支持pressState背景颜色设置的TextView
 *
 */
public final class HandlePressStateCommentTextView extends AppCompatTextView {

    public View pressStateTargetView;

    public HandlePressStateCommentTextView(@NotNull Context context) {
        this(context, null, 0);
    }

    public HandlePressStateCommentTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandlePressStateCommentTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void dispatchSetPressed(boolean pressed) {
        // Calling super first keeps the view's normal pressed-state dispatch before the target is
        // recolored.
        super.dispatchSetPressed(pressed);

        if (pressStateTargetView != null) {
            if (pressed) {
                pressStateTargetView.setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel7));
            } else {
                pressStateTargetView.setBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
            }
        }
    }

    /**
     * Replaces any earlier target; the old target keeps the last color it was given.
     */
    public final void setDispatchPressStateTargetView(@NotNull View targetView) {
        Intrinsics.checkParameterIsNotNull(targetView, "targetView");
        this.pressStateTargetView = targetView;
    }

}
