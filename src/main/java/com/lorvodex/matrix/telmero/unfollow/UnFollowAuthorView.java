/*
 * A RelativeLayout that exposes four child views through getters: the author cover image, the
 * author name, the unfollow button and the keep-following button. Each getter reads a lazily built
 * id-to-view cache and throws if its view is missing. The one- and two-argument constructors route
 * through a mask-based default constructor to the three-argument one.
 */
package com.lorvodex.matrix.telmero.unfollow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnFollowAuthorView extends RelativeLayout{
    public final SimpleDraweeView getAuthorCoverView() {
        SimpleDraweeView view = (SimpleDraweeView)this.findCachedViewById(R.id.authorCover);
        // The check throws if the layout has no authorCover view; the other getters below behave
        // the same way for their own ids.
        Intrinsics.checkExpressionValueIsNotNull(view, "authorCover");
        return view;
    }

    public final TextView getAuthorNameView() {
        TextView view = (TextView)this.findCachedViewById(R.id.unFollowUserName);
        Intrinsics.checkExpressionValueIsNotNull(view, "unFollowUserName");
        return view;
    }

    public final TextView getUnFollowView() {
        TextView view = (TextView)this.findCachedViewById(R.id.cancelFollow);
        Intrinsics.checkExpressionValueIsNotNull(view, "cancelFollow");
        return view;
    }

    public final TextView getFollowView() {
        TextView view = (TextView)this.findCachedViewById(R.id.continueFollow);
        Intrinsics.checkExpressionValueIsNotNull(view, "continueFollow");
        return view;
    }

    public UnFollowAuthorView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // 按掩码为省略的参数填入默认值
    public UnFollowAuthorView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int mask,
                              DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null, and bit 4 replaces defStyleAttr with 0. For
        // example, mask 4 keeps attrs and uses defStyleAttr 0, while mask 6 sets both to their
        // defaults.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UnFollowAuthorView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    public UnFollowAuthorView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public HashMap _$_findViewCache;

    /**
     * Views are searched for within this layout's own hierarchy. A null result is stored but reads
     * back as null, so a missing view is searched for again on each call.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }
}
