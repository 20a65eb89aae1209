/*
 * Shows a profile banner inside a collapsing toolbar header and hands the banner image view and
 * the user info layout to a pull-to-zoom refresh layout. Child views are found through a
 * per-instance id cache that is filled on first lookup. The refresh layout must be given through
 * setRefreshLayout before setBannerImage or getRefreshLayout run; otherwise both throw an
 * UninitializedPropertyAccessException.
 */
package com.lorvodex.matrix.v2.profile.newpage.basicinfo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserBasicInfoView extends CollapsingToolbarLayout {
    /**
     * Maps each view id to the view found under it; created lazily by the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until setRefreshLayout is called; getRefreshLayout and setBannerImage throw while it is
     * still null.
     */
    public ProfilePullToZoomHeaderAndMaskRefreshLayout refreshLayout;

    public UserBasicInfoView(Context context) {
        // Mask 6 sets bits 2 and 4, so this resolves to (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public UserBasicInfoView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr, so this resolves to (context, attributeSet, 0).
        this(context, attributeSet, 0, 4, null);
    }

    public UserBasicInfoView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * A cached view is returned directly; a miss calls findViewById and stores the result, so a
     * null result is stored but never served, and the next call for that id searches the tree
     * again.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i2);
        this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    /** One of the header's views by id (the presenter and the router look their views up here). */
    public final View findChildView(int id) {
        return _$_findCachedViewById(id);
    }

    public final void setBannerImage(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "bannerImageUri");
        // The image is shown and loaded before the refresh layout check, so it is already visible
        // when the check below throws.
        ViewUtils.show((XYImageView) _$_findCachedViewById(R.id.matrix_profile_user_head_img));
        ((XYImageView) _$_findCachedViewById(R.id.matrix_profile_user_head_img)).setImageURI(uri);
        ProfilePullToZoomHeaderAndMaskRefreshLayout profilePullToZoomHeaderAndMaskRefreshLayout = this.refreshLayout;
        if (profilePullToZoomHeaderAndMaskRefreshLayout != null) {
            XYImageView xYImageView = (XYImageView) _$_findCachedViewById(R.id.matrix_profile_user_head_img);
            Intrinsics.checkExpressionValueIsNotNull(xYImageView, "matrix_profile_user_head_img");
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.matrix_profile_user_info_ll);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "matrix_profile_user_info_ll");
            // Registers the banner and the info layout as the views the refresh layout zooms; each
            // call registers them again.
            profilePullToZoomHeaderAndMaskRefreshLayout.setZoomViews(xYImageView, linearLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        throw null;
    }

    public final ProfilePullToZoomHeaderAndMaskRefreshLayout getRefreshLayout() {
        ProfilePullToZoomHeaderAndMaskRefreshLayout profilePullToZoomHeaderAndMaskRefreshLayout = this.refreshLayout;
        if (profilePullToZoomHeaderAndMaskRefreshLayout != null) {
            return profilePullToZoomHeaderAndMaskRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        throw null;
    }

    public final void setRefreshLayout(ProfilePullToZoomHeaderAndMaskRefreshLayout profilePullToZoomHeaderAndMaskRefreshLayout) {
        // Rejects null with a message naming the parameter "<set-?>".
        Intrinsics.checkParameterIsNotNull(profilePullToZoomHeaderAndMaskRefreshLayout, "<set-?>");
        this.refreshLayout = profilePullToZoomHeaderAndMaskRefreshLayout;
    }

    public UserBasicInfoView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0; the other bits
        // are ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
