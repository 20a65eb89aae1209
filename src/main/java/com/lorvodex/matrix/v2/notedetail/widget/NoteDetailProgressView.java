/*
 * Declares a LinearLayout that fills itself with the theme's normal progress layout; every
 * constructor reaches the three-argument one, so the content is always inflated.
 */
package com.lorvodex.matrix.v2.notedetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lorvodex.matrix.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Progress View [进度条] （V2）
 *
 */
public final class NoteDetailProgressView extends LinearLayout {

    public NoteDetailProgressView(@NotNull Context context) {
        this(context, null, 0);
    }

    public NoteDetailProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteDetailProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated views as children of this layout, so no
        // separate addView is needed.
        LayoutInflater.from(context).inflate(R.layout.xhs_theme_progress_normal, this);
    }
}
