/*
 * Frame layout holding a note's ad banner, a lottery banner and a divider. The getters return the
 * cached children, cast to their widget types with no null check. The two setters switch the
 * banner and the divider through ViewUtils.showIf, and neither setter touches the other view.
 * Children are found once through a lazy id-to-view cache.
 */
package com.lorvodex.matrix.v2.notedetail.content.imagecontent.advert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvodex.advert.notedetail.ImageNoteAdvertBannerView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.widget.LotteryBannerLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.utils.view.ViewUtils;

public final class AdvertView extends FrameLayout {
    public HashMap cachedViews;

    public AdvertView(Context context) {
        // Mask 6 defaults both the attributes and the style, giving (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public AdvertView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes and defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AdvertView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Default-argument constructor: mask bit 2 clears the attributes, bit 4 the style.
    public AdvertView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Cache created on first use. Ids that resolve to null are searched for again on every call.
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

    public final ImageNoteAdvertBannerView getAdsBanner() {
        // Returns the same banner instance that setAdsBannerVisible toggles, because both use the
        // cache.
        return (ImageNoteAdvertBannerView) findCachedViewById(R.id.noteAdvertBanner);
    }

    public final LotteryBannerLayout getLotteryBanner() {
        return (LotteryBannerLayout) findCachedViewById(R.id.noteLotteryLayout);
    }

    public final void setAdsBannerDividerVisible(boolean visible) {
        View divider = findCachedViewById(R.id.noteAdsBannerDivider);
        // The visible flag decides whether showIf shows or hides the divider. The banner's state
        // is not consulted.
        ViewUtils.showIf(divider, visible, null, 2, null);
    }

    public final void setAdsBannerVisible(boolean visible) {
        ImageNoteAdvertBannerView banner = (ImageNoteAdvertBannerView) findCachedViewById(R.id.noteAdvertBanner);
        // Changes only the banner. The divider needs its own setAdsBannerDividerVisible call.
        ViewUtils.showIf(banner, visible, null, 2, null);
    }
}
