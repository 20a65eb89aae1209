/*
 * Builds one comment tab from an inflated layout with a name label and a count badge. setName and
 * setCount write into those two TextViews. Both find the TextViews through findChildView, which
 * caches each lookup by view id after the first one.
 */
package com.lorvodex.hey.heylist.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.hey.R;

import java.util.HashMap;

public final class HeyDetailCommentTabItemView extends FrameLayout {
    public HashMap _$_findViewCache;
    public int count;

    public final int getCount() {
        return this.count;
    }

    /**
     * Values from 1 to 99 are shown as numbers, so 42 shows "42", and anything above 99 is capped,
     * so 150 shows "99+". Negative values fall through to the last branch and are shown as they
     * are, for example "-3".
     */
    public final void setCount(int value) {
        this.count = value;
        // Zero hides the count. The other branches show it again, so a count that drops to 0
        // and rises is displayed.
        if (value == 0) {
            TextView tv_count = (TextView) findChildView(R.id.tv_count);
            tv_count.setVisibility(View.GONE);
        } else if (value > 99) {
            TextView tv_count = (TextView) findChildView(R.id.tv_count);
            tv_count.setText("99+");
            tv_count.setVisibility(View.VISIBLE);
        } else {
            TextView tv_count = (TextView) findChildView(R.id.tv_count);
            tv_count.setText(String.valueOf(value));
            tv_count.setVisibility(View.VISIBLE);
        }
    }

    public HeyDetailCommentTabItemView(Context context) {
        this(context, null);
    }

    public HeyDetailCommentTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated in the constructor, so setName and setCount can find their TextViews
     * as soon as the view exists.
     */
    public HeyDetailCommentTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        // Passing true for attachToRoot adds the inflated children directly under this
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.hey_detail_comment_tab_item_layout, this, true);
    }

    public final void setName(String content) {
        TextView tv_name = (TextView) findChildView(R.id.tv_name);
        tv_name.setText(content);
    }

    /**
     * A lookup that returns null is stored in the cache as null, so the null check below misses it
     * and the next call searches the view tree again.
     */
    public View findChildView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
