/*
 * A LinearLayout that exposes the leads sheet's widgets through setters and click streams rather
 * than handing callers the child views. Each setter and stream finds its child by id through
 * findCachedView, which fills a lazily created map, so repeated access to a found id skips the
 * hierarchy search. Click streams go through RxUtils.throttleClicks and emit Unit, so subscribers
 * learn only that a tap happened.
 */
package com.lorvodex.matrix.v2.nns.leads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import java.util.HashMap;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.utils.rx.RxUtils;

public final class LeadsView extends LinearLayout {
    public HashMap viewCache;

    // Looks up a child view by id once and caches it.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // view2 starts as the cached entry. A miss, including an id earlier cached as null,
        // searches the hierarchy again and stores whatever it finds.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        View view2 = view;
        if (view == null) {
            view2 = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view2);
        }
        return view2;
    }

    public LeadsView(Context context) {
        // Mask 6 defaults both the attribute set and the style. The two-argument constructor below
        // passes mask 4, which defaults only the style.
        this(context, null, 0, 6, null);
    }

    public LeadsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LeadsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Applies defaults for the attribute set and style flagged in the mask.
    public LeadsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setLeadsConnectText(String connectText) {
        TextView textView = (TextView) findCachedView(R.id.leadsConnectTextView);
        textView.setText(connectText);
    }

    public final Observable<Unit> connectClicks() {
        // Each call builds a new throttled stream over the same text view that setLeadsConnectText
        // writes to.
        return RxUtils.throttleClicks((TextView) findCachedView(R.id.leadsConnectTextView), 0L, 1, null);
    }

    public final void setLeadsAvatarUri(String avatarUri) {
        ((XYImageView) findCachedView(R.id.leadsAvatarView)).setImageURI(avatarUri);
    }

    public final void setLeadsAboutUsTitle(String aboutUsTitle) {
        TextView textView = (TextView) findCachedView(R.id.leadsAboutUsTextView);
        textView.setText(aboutUsTitle);
    }

    public final void setLeadsAboutUsDetailText(String aboutUsDetailText) {
        TextView textView = (TextView) findCachedView(R.id.leadsAboutUsDetailTextView);
        textView.setText(aboutUsDetailText);
    }

    public final void setLeadsKeyword(String keyword) {
        TextView textView = (TextView) findCachedView(R.id.leadsKeywordTextView);
        textView.setText(keyword);
    }

    public final void setLeadsDescTitle(String descTitle) {
        TextView textView = (TextView) findCachedView(R.id.leadsDescTitleTextView);
        textView.setText(descTitle);
    }

    public final void setLayerTitle(String layerTitle) {
        TextView textView = (TextView) findCachedView(R.id.layerTitleTV);
        textView.setText(layerTitle);
    }

    public final Observable<Unit> layerCancelClicks() {
        // The cancel control is cast to ImageView, so a layout that gives layerCancelIV another
        // view type makes this call throw ClassCastException.
        return RxUtils.throttleClicks((ImageView) findCachedView(R.id.layerCancelIV), 0L, 1, null);
    }
}
