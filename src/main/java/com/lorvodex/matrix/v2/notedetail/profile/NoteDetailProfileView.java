/*
 * Declares an empty FrameLayout container for the note detail profile area; both shorter
 * constructors delegate to the three-argument one with defStyle 0, which only forwards its values
 * to FrameLayout.
 */
package com.lorvodex.matrix.v2.notedetail.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 笔记详情页 -> ProfileView ( V2 )
 *
 */
public final class NoteDetailProfileView extends FrameLayout {

    public NoteDetailProfileView(@NotNull Context context) {
        this(context, null, 0);
    }

    public NoteDetailProfileView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoteDetailProfileView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
