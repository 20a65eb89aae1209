/*
 * Frame layout for an image note that switches between its content layout and a deleted-note
 * placeholder. showDeletedNote hides the content, shows the placeholder and sets the placeholder's
 * height from the screen width. showContent only reverses the two visibilities and leaves the
 * height as it was. getImageContentContainer exposes the content layout, checked for null.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import lib.shared.matrix.image.size.ImageHeightCalculator;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

public final class ImageContentView extends FrameLayout {
    public HashMap cachedViews;

    public ImageContentView(Context context) {
        // Mask 6 defaults both the attributes and the style, so this ends in (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public ImageContentView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes and defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public ImageContentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument constructor: mask bit 2 clears the attributes, bit 4 the style.
    public ImageContentView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Lazy id-to-view cache. Ids that resolve to null are searched for again on each call.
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

    public final void showDeletedNote() {
        ViewUtils.hide((LinearLayout) findCachedViewById(R.id.noteContentLayout));
        // Looked up as a plain View, so the placeholder can be any view type.
        View deletedNoteLayout = findCachedViewById(R.id.noteDeletedLayout);
        ViewUtils.show(deletedNoteLayout);
        ViewGroup.LayoutParams layoutParams = deletedNoteLayout.getLayoutParams();
        // The height depends only on the screen width and three fixed ratios, so repeated calls
        // set the same height.
        layoutParams.height = ImageHeightCalculator.Companion.calculateHeight(ScreenUtils2.getScreenWidth(), 1.0f, 0.75f, 1.7777778f);
        // Setting the params back after editing them in place makes the view request a new layout
        // with the new height.
        deletedNoteLayout.setLayoutParams(layoutParams);
    }

    public final void showContent() {
        ViewUtils.show((LinearLayout) findCachedViewById(R.id.noteContentLayout));
        // Does not reset the placeholder height, so a later showDeletedNote is still needed to
        // size it.
        ViewUtils.hide(findCachedViewById(R.id.noteDeletedLayout));
    }

    public final LinearLayout getImageContentContainer() {
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.noteContentLayout);
        // Throws if the layout has no noteContentLayout. The string only names the view in the
        // error.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "noteContentLayout");
        return linearLayout;
    }
}
