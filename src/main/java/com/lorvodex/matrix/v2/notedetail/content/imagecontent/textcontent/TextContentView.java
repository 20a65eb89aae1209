/*
 * Wraps a LinearLayout that holds a body TextView and a title view, both reached through a lazily
 * built id-to-view cache so repeated lookups skip findViewById. Callers read the body view through
 * its getter, set the title text and switch the title with a boolean. The title methods assume
 * that a layout with a noteTitleTV child has already been inflated into this view.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.textcontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.widgets.TextViewWithoutScroll;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextContentView extends LinearLayout {
    public HashMap findViewCache;

    public TextContentView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TextContentView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public TextContentView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 defaults attributeSet to null and bit 4 defaults defStyleAttr to 0, so mask 6
        // applies both defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Looks up a child view by id, caching the result.
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // A lookup that finds nothing stores null, but a stored null still fails the check above,
        // so absent ids are searched again on every call.
        View findViewById = findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public final TextView getContentTextView() {
        return (TextView) findCachedViewById(R.id.imageNoteTextView);
    }

    public final void setTitleText(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "titleText");
        TextViewWithoutScroll textViewWithoutScroll = (TextViewWithoutScroll) findCachedViewById(R.id.noteTitleTV);
        // Throws here if no noteTitleTV child was found, before setText is reached.
        Intrinsics.checkExpressionValueIsNotNull(textViewWithoutScroll, "noteTitleTV");
        textViewWithoutScroll.setText(charSequence);
    }

    public final void setTitleVisible(boolean visible) {
        // The flag only chooses which of the two ViewUtils helpers receives the title view; both
        // branches resolve it through the cache.
        if (visible) {
            ViewUtils.e((TextViewWithoutScroll) findCachedViewById(R.id.noteTitleTV));
        } else {
            ViewUtils.a((TextViewWithoutScroll) findCachedViewById(R.id.noteTitleTV));
        }
    }
}
