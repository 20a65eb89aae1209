/*
 * A single tab for the nearby map. The constructor inflates a layout holding a name text view and
 * an arrow image view. setSelected and setTabAttributes both route through updateSelection, which
 * sets the text's selected state and color and the arrow's visibility. Child views are looked up
 * through a lazily built id-to-view cache.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import login.utils.ResourceUtils;
import app.core.utils.view.ViewUtils;
import app.core.theme.color.ColorUtils;
import lib.app.theme.style.TextStyler;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyMapTabView extends FrameLayout {

    /**
     * Becomes true the first time the tab is selected and is not reset by any code here.
     */
    public boolean hasBeenSelected;
    public HashMap _$_findViewCache;

    /**
     * Caches lookups by id; a null lookup is stored, but because get returns null it is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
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

    @Override
    public void setSelected(boolean selected) {
        // The superclass is updated first, so isSelected() inside updateSelection already sees the
        // new value.
        super.setSelected(selected);
        if (!this.hasBeenSelected && selected) {
            this.hasBeenSelected = selected;
        }
        updateSelection(selected);
    }

    public final void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.matrix_view_nmp_tab, this);
        Drawable drawable = ColorUtils.getTintedDrawable(R.drawable.arrow_down_filled_m, com.lorvodex.xhstheme.R.color.xhsTheme_colorRed);
        int size = 16;
        // Bounds are a 16 dp square converted with system display metrics; at density 3 that is 48
        // by 48 pixels.
        drawable.setBounds(0, 0, (int) TypedValue.applyDimension(1, (float) size, Resources.getSystem().getDisplayMetrics()), (int) TypedValue.applyDimension(1, (float) size, Resources.getSystem().getDisplayMetrics()));
        ImageView _$_findCachedViewById = (ImageView) this._$_findCachedViewById(R.id.tagImageView);
        _$_findCachedViewById.setImageDrawable(drawable);
    }

    public final void updateSelection(boolean selected) {
        TextView _$_findCachedViewById = (TextView) _$_findCachedViewById(R.id.tabNameTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) _$_findCachedViewById, "tabNameTextView");
        _$_findCachedViewById.setSelected(selected);
        ((TextView) this._$_findCachedViewById(R.id.tabNameTextView)).setTextColor(ResourceUtils.getColor(getContext(), isSelected() ? com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1 : com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        ImageView _$_findCachedViewById2 = (ImageView) _$_findCachedViewById(R.id.tagImageView);
        // The arrow's visibility is tied to selected through ViewUtils.showIf.
        ViewUtils.showIf(_$_findCachedViewById2, selected, null, 2, null);
    }

    public NearbyMapTabView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflation runs in the constructor, so the child views exist before any setter looks them
        // up.
        setupViews();
    }

    public final void setTabAttributes(String tabName) {
        Intrinsics.checkParameterIsNotNull(tabName, "tabName");
        TextView _$_findCachedViewById = (TextView) _$_findCachedViewById(R.id.tabNameTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) _$_findCachedViewById, "tabNameTextView");
        _$_findCachedViewById.setText(tabName);
        // Restyling and the color refresh run only while the tab is unselected; a selected tab
        // only gets its text changed.
        if (!isSelected()) {
            TextStyler.applyStyle((TextView) _$_findCachedViewById(R.id.tabNameTextView));
            updateSelection(isSelected());
        }
    }

}
