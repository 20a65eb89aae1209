/*
 * A frame layout that updates an image-number text view and a next-step icon and text inside it,
 * all reached through a lazily filled id-to-view cache. The number text can be set or hidden.
 * Hiding leaves its text unchanged, and setting the text does not make it visible again, so a
 * hidden indicator needs another call to reappear. The icon is loaded by building an ImageRequest
 * from the given uri and handing it to the image view's loader.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.imagegallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import app.core.image.ImageRequest;
import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryView extends FrameLayout {
    /**
     * Id-to-view cache, created on the first cached lookup.
     */
    public HashMap _$_findViewCache;

    public ImageGalleryView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public ImageGalleryView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageGalleryView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ImageGalleryView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Looks up a child view by id once and caches it.
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing child is stored as null and searched for again on the next call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void hideImageIndicator() {
        // Hides only the number text view, leaving the rest of this layout visible.
        ViewUtils.hide((TextView) _$_findCachedViewById(R.id.imageNumberTextView));
    }

    public final void setImageIndicatorText(String indicatorText) {
        Intrinsics.checkParameterIsNotNull(indicatorText, "indicatorText");
        TextView textView = (TextView) _$_findCachedViewById(R.id.imageNumberTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "imageNumberTextView");
        // Sets the text only; visibility is left as it was, including hidden after
        // hideImageIndicator.
        textView.setText(indicatorText);
    }

    public final void setNoteNextStepIcon(String iconUri) {
        Intrinsics.checkParameterIsNotNull(iconUri, "iconUri");
        // Mask 510 (bits 2 through 256) marks every ImageRequest argument after iconUri to take
        // its default. Mask 2 on loadImage$default does the same for the argument after the
        // request.
        XYImageView.loadImage$default((XYImageView) _$_findCachedViewById(R.id.noteDetailNnsIconView), new ImageRequest(iconUri, 0, 0, null, 0, 0, null, 0, 0.0f, 510, null), null, 2, null);
    }

    public final void setNoteNextStepText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        TextView textView = (TextView) _$_findCachedViewById(R.id.noteDetailNnsTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "noteDetailNnsTextView");
        // Passing an empty string leaves the next-step text view showing no text.
        textView.setText(text);
    }
}
