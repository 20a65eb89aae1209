/*
 * Declares a LinearLayout for the save-image content and adds a lazy id-to-view cache, so repeated
 * lookups of the same child skip findViewById.
 */
package com.lorvodex.matrix.v2.notedetail.saveimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 保存图片 -> SaveImageView (V2)
 *
 */
public final class SaveImageView extends LinearLayout {

    public HashMap _$_findViewCache;

    public SaveImageView(@NotNull Context context) {
        this(context, null, 0);
    }

    public SaveImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaveImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Creates the map on the first call, then returns a cached view when one is present; on a miss
     * it searches the view tree and stores the result, and because a null result is stored as
     * well, a missing id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }
}
