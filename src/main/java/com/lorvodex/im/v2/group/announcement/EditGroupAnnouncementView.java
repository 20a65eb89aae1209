/*
 * Layout for the edit group announcement screen. showNumCount writes a formatted count into the
 * text_num_limit label, found through a view cache that is built on first use.
 */
package com.lorvodex.im.v2.group.announcement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.im.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditGroupAnnouncementView extends ConstraintLayout {
    /**
     * Stays null until the first findCachedViewById call, then maps boxed view ids to views.
     */
    public HashMap _$_findViewCache;

    /**
     * Passes mask 6 (bits 2 and 4), so the attribute set becomes null and the default style
     * becomes 0.
     */
    public EditGroupAnnouncementView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Passes mask 4, which keeps the given attribute set and sets the default style to 0.
     */
    public EditGroupAnnouncementView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EditGroupAnnouncementView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0. For example, mask 4
     * with style 7 passes 0, while mask 0 passes both arguments unchanged.
     */
    public EditGroupAnnouncementView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * When findViewById returns null, that null is stored but never reused, because get returns
     * null for it and the search repeats.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The resource string is formatted with i as its only argument through String.format, which
     * uses the default locale, and the result replaces the label's text.
     */
    public final void showNumCount(int i) {
        TextView textView = (TextView) findCachedViewById(R.id.text_num_limit);
        // Throws if the layout has no text_num_limit view.
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_num_limit");
        String string = getContext().getString(R.string.im_announcement_num_count);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026m_announcement_num_count)");
        Object[] objArr = {Integer.valueOf(i)};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        textView.setText(format);
    }
}
