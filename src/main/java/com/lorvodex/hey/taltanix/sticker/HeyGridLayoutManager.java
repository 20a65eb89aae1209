/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException and logs it instead of
 * letting it propagate out of the RecyclerView layout.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.device.HeyLog;
import app.hey.util.HeyLogExt;

public final class HeyGridLayoutManager extends GridLayoutManager {
    public HeyGridLayoutManager(Context context, int spanCount, int orientation, boolean
            reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * RecyclerView uses this constructor when the manager is named in an XML layout attribute.
     */
    public HeyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State
            state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            HeyLogExt.heyLogE((Object)this, "出出出出问题了");
            HeyLog.logThrowable(e);
        }
    }
}
