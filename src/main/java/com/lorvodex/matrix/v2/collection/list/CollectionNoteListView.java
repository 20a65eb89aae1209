/*
 * Root layout of the collection note list screen: a ConstraintLayout whose short constructors pass
 * a preset mask to the defaulting constructor, which then calls the three-argument form. Child
 * views found by id are cached per instance.
 */
package com.lorvodex.matrix.v2.collection.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNoteListView extends ConstraintLayout {
    public HashMap _$_findViewCache;

    public CollectionNoteListView(Context context) {
        // Passing 6 clears both the attribute set and the style attribute, so the 0 and null given
        // here never matter.
        this(context, null, 0, 6, null);
    }

    public CollectionNoteListView(Context context, AttributeSet attributeSet) {
        // Passing 4 resets only the style attribute, so the caller's attribute set reaches
        // ConstraintLayout unchanged.
        this(context, attributeSet, 0, 4, null);
    }

    public CollectionNoteListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The context is checked for null only after it has been passed to the superclass.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Kotlin default-argument constructor: bit 2 drops the attribute set, bit 4 resets the style attribute
    public CollectionNoteListView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // The result of findViewById is stored even when it is null, and a null entry is looked up
        // again next time.
        if (view == null) {
            view = ((View) this).findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
