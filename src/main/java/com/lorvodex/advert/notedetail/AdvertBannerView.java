/*
 * Shows one ad as a tappable banner: bindAdvert stores the ad, sets its title and parses its
 * background colour, showBanner decides visibility from that bound ad, and a click routes to the
 * ad's link. Both the click and the first visible showing after each bind are reported through
 * track, which needs a tracker factory set beforehand and otherwise reports nothing. The
 * impressionTracked flag links bind and show: binding clears it, and the first showBanner(true)
 * that can show sets it.
 */
package com.lorvodex.advert.notedetail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.android.xhscomm.router.Routers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.app.advert.bean.AdvertBannerBean;
import lib.app.advert.tracker.AdvertTrackerBuilderFactory;
import tracker.model.ActionType;
import tracker.model.TrackBuilder;
import tracker.model.TrackSection;

/**
 * An ad banner: the ad's title on its background colour; a click opens the ad's link. It shows
 * only with a bound ad that has a title and a link; its impression is tracked once per bound ad.
 */
public class AdvertBannerView extends FrameLayout {
    /**
     * The only child, full width and wrap-content high, so the banner's height follows the text
     * plus its padding.
     */
    private final TextView titleView;
    private AdvertTrackerBuilderFactory trackerBuilderFactory;
    private AdvertBannerBean advert;
    /**
     * Set once an impression has been reported for the current ad; each bind clears it so a newly
     * bound ad reports its own.
     */
    private boolean impressionTracked;

    public AdvertBannerView(Context context) {
        this(context, null);
    }

    public AdvertBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        // 12dp converted to pixels for the screen's density: at density 2.0 that is 24px,
        // truncated by the cast.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no ad or an empty link does nothing, not even a click report.
                if (advert != null && !TextUtils.isEmpty(advert.getLink())) {
                    track(ActionType.click);
                    Routers.build(advert.getLink()).open(getContext());
                }
            }
        });
    }

    public final void setTrackerBuilderFactory(AdvertTrackerBuilderFactory factory) {
        this.trackerBuilderFactory = factory;
    }

    /**
     * Expects a non-null ad, since its getters are called without a check.
     */
    public final void bindAdvert(AdvertBannerBean advert) {
        this.advert = advert;
        this.impressionTracked = false;
        titleView.setText(advert.getTitle());
        int color = Color.BLACK;
        String bgColor = advert.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                // The colour may come with or without a leading '#': "1A2B3C" becomes "#1A2B3C"
                // before parsing.
                color = Color.parseColor(bgColor.startsWith("#") ? bgColor : "#" + bgColor);
            } catch (IllegalArgumentException ignored) {
                // a malformed colour keeps black
            }
        }
        // An empty or missing colour also leaves the background black.
        setBackgroundColor(color);
    }

    /** Shows the banner when asked and a bound ad has a title and a link; hides it otherwise. */
    public final void showBanner(boolean show) {
        boolean canShow = show && advert != null && !TextUtils.isEmpty(advert.getTitle()) && !TextUtils.isEmpty(advert.getLink());
        setVisibility(canShow ? View.VISIBLE : View.GONE);
        // Hiding and showing again reports no second impression until another ad is bound.
        if (canShow && !impressionTracked) {
            impressionTracked = true;
            track(ActionType.impression);
        }
    }

    public final boolean isBannerShown() {
        return getVisibility() == View.VISIBLE;
    }

    private void track(final ActionType actionType) {
        if (trackerBuilderFactory == null) {
            return;
        }
        // A factory may return no builder for this view, and then nothing is reported.
        TrackBuilder builder = trackerBuilderFactory.createTrackerBuilder(this);
        if (builder == null) {
            return;
        }
        // Copied into a final local so the anonymous callbacks below can read the ad.
        final AdvertBannerBean bean = advert;
        builder.withAdsTarget(new Function1<TrackSection, Unit>() {
            @Override
            public Unit invoke(TrackSection section) {
                section.setAdsId(bean.getId());
                section.setAdsTitle(bean.getTitle());
                section.setAdsTrackId(bean.getAdsTrackId());
                return Unit.INSTANCE;
            }
        }).withEvent(new Function1<TrackSection, Unit>() {
            @Override
            public Unit invoke(TrackSection section) {
                section.action(actionType);
                return Unit.INSTANCE;
            }
        }).track();
    }
}
