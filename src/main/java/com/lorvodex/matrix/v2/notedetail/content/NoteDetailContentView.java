/*
 * Relative layout that holds the note detail content and hands out its children through a lazy
 * id-to-view cache. The scroll methods forward to the NestedScrollLayout child. The container
 * getters and the recycler view getter check for null and throw if the view is missing, while the
 * comment guide, the like animation and the scroll layout getters can return null. Each getter
 * casts its lookup result, so a child with an unexpected type fails with a ClassCastException.
 */
package com.lorvodex.matrix.v2.notedetail.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.NestedScrollLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDetailContentView extends RelativeLayout {
    public HashMap cachedViews;

    public NoteDetailContentView(Context context) {
        // Chains through the two-argument constructor, which passes a default style attribute of
        // 0.
        this(context, null);
    }

    public NoteDetailContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NoteDetailContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The cache starts null and is created on first use. Misses, including ids that resolve to
     * null, fall through to findViewById on each call.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }

    /**
     * Casts the cached lookup with no null check, so a layout without nestedScrollLayout throws a
     * NullPointerException here.
     */
    public final void resetScroll() {
        ((NestedScrollLayout) findCachedViewById(R.id.nestedScrollLayout)).resetScroll();
    }

    /**
     * The offset i goes to scrollToOffset unchanged. For example, scrollNestedTo(0) asks for
     * offset 0.
     */
    public final void scrollNestedTo(int i) {
        ((NestedScrollLayout) findCachedViewById(R.id.nestedScrollLayout)).scrollToOffset(i);
    }

    public final TextView getCommentStrongGuide() {
        // No null check here, unlike the container getters, so callers receive null if the id is
        // missing.
        return (TextView) findCachedViewById(R.id.commentStrongGuide);
    }

    public final FrameLayout getEngageBarContainer() {
        FrameLayout view = (FrameLayout) findCachedViewById(R.id.engageBarContainer);
        // Throws if the inflated layout lacks engageBarContainer. The string only names the view
        // in the error.
        Intrinsics.checkExpressionValueIsNotNull(view, "engageBarContainer");
        return view;
    }

    public final FrameLayout getNestedHeaderContainer() {
        FrameLayout view = (FrameLayout) findCachedViewById(R.id.nested_header);
        Intrinsics.checkExpressionValueIsNotNull(view, "nested_header");
        return view;
    }

    public final NestedScrollLayout getNestedScrollLayout() {
        // Returns the same instance that resetScroll and scrollNestedTo act on, because all three
        // use the cache.
        return (NestedScrollLayout) findCachedViewById(R.id.nestedScrollLayout);
    }

    public final RecyclerView getNoteFeedRecyclerView() {
        RecyclerView view = (RecyclerView) findCachedViewById(R.id.noteDetailRV);
        // The recycler view is checked for null the same way the containers are.
        Intrinsics.checkExpressionValueIsNotNull(view, "noteDetailRV");
        return view;
    }

    public final LottieAnimationView getNoteLikeAnimation() {
        return (LottieAnimationView) findCachedViewById(R.id.noteLikeAnimationView);
    }

    public final FrameLayout getTitleBarContainer() {
        FrameLayout view = (FrameLayout) findCachedViewById(R.id.titleBarContainer);
        Intrinsics.checkExpressionValueIsNotNull(view, "titleBarContainer");
        return view;
    }
}
