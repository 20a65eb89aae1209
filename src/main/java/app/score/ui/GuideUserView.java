/*
 * Inflates a layout that shows five selected stars and two buttons, and forwards taps on the
 * buttons to a listener as onGoMarket or onNext. Both buttons use ViewUtils.throttleClick, and a
 * tap is ignored when no listener is set. The listener is read at tap time, so it can be set after
 * construction. View lookups go through a lazily created cache keyed by view id.
 */
package app.score.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.lurker.appscore.R;

import java.util.HashMap;

import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class GuideUserView extends LinearLayout {
    /**
     * Created on first lookup and keyed by boxed view id.
     */
    public HashMap _$_findViewCache;
    public GuideUserResultListener guideUserResultListener;

    public interface GuideUserResultListener {
        void onGoMarket();

        void onNext();
    }

    public View _$_findCachedViewById(int id) {
        // Lazily creating the map keeps lookups working even when this runs during construction.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            // A null result is stored too, but it reads back as missing, so the search runs again
            // on the next call.
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void addStars() {
        // until(0, 5) yields 0 through 4, giving five stars.
        for (int index : RangesKt.until(0, 5)) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
            // Passing true draws each star in its selected image.
            StarView starView = new StarView(context, true);
            LayoutParams layoutParams = new LayoutParams(ScreenUtils2.dp2px(23.0f), ScreenUtils2.dp2px(23.0f));
            // Only stars after the first get a left margin, so the row is 5 × 23dp plus 4 × 22dp
            // gaps, 203dp in all.
            if (index > 0) {
                layoutParams.leftMargin = ScreenUtils2.dp2px(22.0f);
            }
            starView.setLayoutParams(layoutParams);
            ((LinearLayout) _$_findCachedViewById(R.id.mGuideAppMarketLlStarContainer)).addView(starView);
        }
    }

    public final GuideUserResultListener getGuideUserResultListener() {
        return this.guideUserResultListener;
    }

    public final void setGuideUserResultListener(GuideUserResultListener listener) {
        this.guideUserResultListener = listener;
    }

    public GuideUserView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflating with this view as root attaches the layout's children here; that must happen
        // before addStars and the lookups, which search these children.
        LayoutInflater.from(context).inflate(R.layout.lurker_view_app_score_guide_user_to_app_market, this);
        addStars();
        TextView textView = (TextView) _$_findCachedViewById(R.id.mGuideAppMarketTvGoMarket);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "mGuideAppMarketTvGoMarket");
        ViewUtils.throttleClick(textView, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Reading the listener inside the click handler picks up whichever listener is
                // current when the tap happens.
                GuideUserResultListener listener = GuideUserView.this.getGuideUserResultListener();
                if (listener != null) {
                    listener.onGoMarket();
                }
            }
        });
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.mGuideAppMarketTvNext);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "mGuideAppMarketTvNext");
        ViewUtils.throttleClick(textView2, new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                GuideUserResultListener listener = GuideUserView.this.getGuideUserResultListener();
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
    }
}
