/*
 * Exposes the TextViews with ids noteReportTV and notePublishTimeTV inside a LinearLayout through
 * typed getters. Both getters go through a per-instance id-to-view cache. The one- and
 * two-argument constructors pass through a mask constructor that fills in defaults, and that one
 * reaches the three-argument constructor, which calls super.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteReportView extends LinearLayout {
    public HashMap findViewCache;

    public NoteReportView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NoteReportView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NoteReportView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public NoteReportView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit marks an argument to default. Bit 2 replaces attributeSet with null and
        // bit 4 replaces defStyleAttr with 0. The one-argument constructor's mask 6 applies both,
        // and the two-argument constructor's mask 4 keeps its attributeSet.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final TextView getReportTV() {
        return (TextView) findCachedViewById(R.id.noteReportTV);
    }

    // Looks up a child view by id, caching the result.
    public View findCachedViewById(int id) {
        // The map is created on the first lookup and holds entries for the life of the view.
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

    public final TextView getTimeAndCooperationTV() {
        return (TextView) findCachedViewById(R.id.notePublishTimeTV);
    }
}
