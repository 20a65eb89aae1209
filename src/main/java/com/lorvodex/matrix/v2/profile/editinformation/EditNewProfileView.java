/*
 * Profile editing layout that gives its caller two child views: the editLeftIcon image as a stream
 * of click events, and the editNewProfileRecyclerView list. Both are found through a per-id cache
 * filled on first lookup. The short constructors forward to a mask constructor that nulls the
 * attribute set or zeroes the style when the matching bit is set.
 */
package com.lorvodex.matrix.v2.profile.editinformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.utils.rx.RxUtils;

/**
 * 编辑资料view
 */

public final class EditNewProfileView extends RelativeLayout {

    public HashMap _$_findViewCache;

    public View findCachedView(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null from findViewById is stored too, but it reads back as a miss, so that id is
        // looked up again next time.
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public EditNewProfileView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public final Observable<Unit> leftIconClicks() {
        return RxUtils.throttleClicks$default(
                (ImageView) findCachedView(R.id.editLeftIcon),0L,1,null);
    }
    public final RecyclerView getEditRecyclerView() {
        return (RecyclerView) findCachedView(R.id.editNewProfileRecyclerView);
    }
    // mask 中置位的参数使用默认值
    public EditNewProfileView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }
    public EditNewProfileView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6, null);
    }

    public EditNewProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}
