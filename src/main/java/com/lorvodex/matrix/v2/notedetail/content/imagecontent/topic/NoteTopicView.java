/*
 * Gives typed access to three children of a topic row: a Lottie animation view, a TextView and a
 * LinearLayout container. All three are resolved through a per-instance cache keyed by view id.
 * The container method hands its flag to a ViewUtils helper. Nothing here starts or configures the
 * animation; callers work on the returned LottieAnimationView.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteTopicView extends LinearLayout {
    public HashMap findViewCache;

    public NoteTopicView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NoteTopicView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NoteTopicView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public NoteTopicView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask defaults attributeSet to null and bit 4 defaults defStyleAttr to 0;
        // the one-argument constructor's 6 sets both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks up a child view by id, caching the result.
    public View findCachedViewById(int id) {
        // The cache is created on first use, and each id is searched with findViewById only until
        // a non-null view is stored for it.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public final LottieAnimationView getNoteTopicAnimationView() {
        return (LottieAnimationView) findCachedViewById(R.id.topicAnimation);
    }

    public final TextView getNoteTopicTV() {
        return (TextView) findCachedViewById(R.id.noteTopicTV);
    }

    public final void setTopicContainerVisible(boolean visible) {
        // The container is resolved from the same cache as the other children and passed with the
        // flag to the helper unchanged.
        ViewUtils.a((LinearLayout) findCachedViewById(R.id.noteTopicContainer), visible, null, 2, null);
    }
}
