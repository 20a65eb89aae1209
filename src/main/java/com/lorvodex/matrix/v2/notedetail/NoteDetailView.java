/*
 * Slide drawer layout for the note detail screen, with a lazily created cache of child views keyed
 * by id.
 */
package com.lorvodex.matrix.v2.notedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoteDetailView extends SlideDrawerLayout {
    public HashMap cachedViews;

    public NoteDetailView(Context context) {
        // Mask 2 tells the default-argument constructor to use null attributes, so the chain ends
        // in super(context, null).
        this(context, null, 2, null);
    }

    public NoteDetailView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    // Default-argument constructor: mask bit 2 replaces the attributes with null.
    public NoteDetailView(Context context, AttributeSet attr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attr);
    }

    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // On a miss, the result of findViewById is stored even when it is null, so a missing id is
        // searched for again on every call.
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }
        return view;
    }
}
