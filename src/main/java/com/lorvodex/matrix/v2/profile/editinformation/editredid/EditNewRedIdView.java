/*
 * Wraps the RedId editing layout and exposes its edit field, toast text, save, cancel and close
 * controls through typed getters. Each getter resolves its id through findCachedViewById, which
 * fills a lazily created map on first use. Each getter then checks that the result is not null, so
 * every id it uses must exist among this view's descendants before that getter is called.
 */
package com.lorvodex.matrix.v2.profile.editinformation.editredid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class EditNewRedIdView extends LinearLayout {
    // cache of views looked up by id
    public HashMap _$_findViewCache;

    public View findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(i2));
        // A null result is stored yet fails this test, so a missing id is searched again on every
        // call.
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
    
    public EditNewRedIdView(Context context) {
        this(context, null, 0);
    }
    
    public EditNewRedIdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    
    /**
     * Context must not be null. Attributes and style go straight to LinearLayout, and nothing is
     * inflated here, so the children must come from whoever builds this view.
     */
    public EditNewRedIdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final EditText getEditView() {
        EditText editText = (EditText)findCachedViewById(R.id.editRedIdEditTv);
        // Throws with the id name if the view is absent, so callers never receive null.
        Intrinsics.checkExpressionValueIsNotNull(editText, "editRedIdEditTv");
        return editText;
    }
    
    public final TextView getToastView() {
        TextView textView = (TextView)findCachedViewById(R.id.editToastView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "editToastView");
        return textView;
    }
    
    public final TextView getSaveView() {
        // The cast happens before the null check, so a view of a different type under this id
        // throws a ClassCastException, not the named check.
        TextView textView = (TextView)findCachedViewById(R.id.editRightSaveView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "editRightSaveView");
        return textView;
    }
    
    public final TextView getCancelView() {
        TextView textView = (TextView)findCachedViewById(R.id.editLeftCancelText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "editLeftCancelText");
        return textView;
    }
    
    public final ImageView getCloseView() {
        ImageView imageView = (ImageView)findCachedViewById(R.id.editLeftCloseIcon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "editLeftCloseIcon");
        return imageView;
    }
}
