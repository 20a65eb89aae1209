/*
 * Base for a slide-up guide over a feed list: scheduleShow attaches a scroll listener and, after a
 * 250 ms delay, asks the subclass to show the guide only if the list has children and has not been
 * scrolled down. The scroll listener and the delayed task share scrollOffset, so the first
 * scroll's dy decides whether the guide still appears. Showing the guide logs an impression, marks
 * the guide as shown through UserTipClickGuideManager and clears guideScheduled. Subclasses
 * override removeScrollListener to also hide what they showed.
 */
package com.lorvodex.matrix.telmero.widgets;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.creator.config.FeatureFlags;
import tracker.model.TrackBuilder;
import com.lorvodex.utils.core.DelayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tracker.model.ActionType2;

public abstract class AbstractTelmeRoUpGuideManager {
    /**
     * Prevents stacking delayed show tasks; it is cleared only when the guide is actually shown,
     * so an early return in the task leaves it true and later scheduleShow calls schedule nothing.
     */
    public boolean guideScheduled;
    /**
     * The dy of the first scroll event, or 0 while none with a non-zero dy has arrived.
     */
    public int scrollOffset;
    public Function0<Unit> dismissCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public final Activity activity;
    public final RecyclerView recyclerView;

    public abstract void showGuideView();

    public AbstractTelmeRoUpGuideManager(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // The first scroll records its offset, a following one removes the listener
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With dy 12 the first event stores 12, which makes the delayed task skip the
                // guide, and the next event removes the listener; an upward first scroll stores a
                // negative value, which still lets the guide show.
                if (AbstractTelmeRoUpGuideManager.access$getScrollOffset$p(AbstractTelmeRoUpGuideManager.this) != 0) {
                    AbstractTelmeRoUpGuideManager.this.removeScrollListener();
                    return;
                }
                AbstractTelmeRoUpGuideManager.access$setScrollOffset$p(AbstractTelmeRoUpGuideManager.this, dy);
            }
        };
    }

    public static final int access$getScrollOffset$p(AbstractTelmeRoUpGuideManager manager) {
        return manager.scrollOffset;
    }

    public static final void access$setScrollOffset$p(AbstractTelmeRoUpGuideManager manager, int scrollOffset) {
        manager.scrollOffset = scrollOffset;
    }

    public static final void access$setGuideScheduled$p(AbstractTelmeRoUpGuideManager manager, boolean guideScheduled) {
        manager.guideScheduled = guideScheduled;
    }

    /**
     * Clearing the field also stops scheduleShow from attaching the listener again.
     */
    public void removeScrollListener() {
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
            this.scrollListener = null;
        }
    }

    public final void setDismissCallback(Function0<Unit> function0) {
        this.dismissCallback = function0;
    }

    public final void scheduleShow() {
        // Removing before adding keeps repeated scheduleShow calls from registering the same
        // listener twice.
        if (this.scrollListener != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
            recyclerView.addOnScrollListener(this.scrollListener);
        }
        // With the flag on, the guide proceeds only if it was already shown once; with it off,
        // only if it was never shown.
        if (FeatureFlags.INSTANCE.isExploreScrollGuideOneOrTwo()) {
            if (!UserTipClickGuideManager.Companion.isGuideShown()) {
                return;
            }
        } else if (UserTipClickGuideManager.Companion.isGuideShown()) {
            return;
        }
        if (!this.guideScheduled) {
            this.guideScheduled = true;
            DelayUtils.postDelayed(250L, new Runnable() {
                @Override
                public final void run() {
                    // An empty list or a downward scroll within the delay cancels this attempt.
                    if (AbstractTelmeRoUpGuideManager.this.getRecyclerView().getChildCount() <= 0) {
                        return;
                    }
                    if (AbstractTelmeRoUpGuideManager.access$getScrollOffset$p(AbstractTelmeRoUpGuideManager.this) > 0) {
                        return;
                    }
                    AbstractTelmeRoUpGuideManager.this.showGuideView();
                    AbstractTelmeRoUpGuideManager.this.showGuide(ActionType2.impression);
                    UserTipClickGuideManager.Companion.markGuideShown();
                    AbstractTelmeRoUpGuideManager.access$setGuideScheduled$p(AbstractTelmeRoUpGuideManager.this, false);
                }
            });
        }
    }

    /**
     * The page part sets the explore-feed source and the event part sets the slide-up action,
     * slide-guide target and the given action type.
     */
    public final void showGuide(ActionType2 actionType2) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(TelmeRoEventBuilder.INSTANCE);
        trackBuilder.withEvent(new SlideGuideEventBuilder(actionType2));
        trackBuilder.track();
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
