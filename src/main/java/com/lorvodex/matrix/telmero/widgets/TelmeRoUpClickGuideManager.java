/*
 * Shows a tappable tip at the bottom of the explore coordinator and tears it down again.
 * showGuideView inflates and fades in the tip, then hooks three dismiss triggers: a tap on the
 * tip, a ViewPager page change away from page 0, and a draw listener that sees the container's
 * parent move. Each trigger calls removeScrollListener, which detaches the base scroll listener
 * and calls dismissTip. dismissTip fades the tip out, removes it from the coordinator when the
 * animation ends, and then detaches the draw and page listeners in a later posted task.
 */
package com.lorvodex.matrix.telmero.widgets;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvodex.matrix.R;

import com.lorvodex.utils.core.DelayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import tracker.model.ActionType2;

public final class TelmeRoUpClickGuideManager extends AbstractTelmeRoUpGuideManager {
    /**
     * Integer.MAX_VALUE marks the top as not yet recorded by ContainerDrawListener.
     */
    public int lastTop = Integer.MAX_VALUE;
    public View tipView;
    public CoordinatorLayout coordinatorLayout;
    public ViewTreeObserver.OnDrawListener drawListener;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set on the first dismissal and never cleared here, so the fade-out runs at most once per
     * manager.
     */
    public boolean tipDismissing;
    public final ViewGroup container;

    static {
        new GuideCompanion(null);
    }

    public static final class GuideCompanion {
        public GuideCompanion() {
        }

        public GuideCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessors let ContainerDrawListener and the anonymous listeners reach this manager's
     * state and cleanup methods.
     */
    public static final CoordinatorLayout access$getCoordinatorLayout$p(TelmeRoUpClickGuideManager manager) {
        return manager.coordinatorLayout;
    }

    public static final void access$setLastTop$p(TelmeRoUpClickGuideManager manager, int lastTop) {
        manager.lastTop = lastTop;
    }

    public static final int access$getLastTop$p(TelmeRoUpClickGuideManager manager) {
        return manager.lastTop;
    }

    public static final void access$removeDrawListener(TelmeRoUpClickGuideManager manager) {
        manager.removeDrawListener();
    }

    public static final void access$removePageListener(TelmeRoUpClickGuideManager manager) {
        manager.removePageListener();
    }

    @Override
    public void showGuideView() {
        // Nothing is shown unless the found view is a CoordinatorLayout.
        View findViewById = getActivity().findViewById(R.id.exploreCoordinator);
        if (findViewById instanceof CoordinatorLayout) {
            this.coordinatorLayout = (CoordinatorLayout) findViewById;
            // The container supplies layout params for inflation, but the tip is not attached to
            // it; it is added to the coordinator below.
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.matrix_explore_feed_click_guide_tips, this.container, false);
            this.tipView = inflate;
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            int i = 16;
            Resources system = Resources.getSystem();
            // 16dp at system density 2.75 gives a bottom margin of 44px.
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) i, system.getDisplayMetrics());
            CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
            if (coordinatorLayout != null) {
                coordinatorLayout.addView(inflate, layoutParams);
            }
            fadeIn(inflate);
            // A tap dismisses the tip first, then runs the dismiss callback if one is set, then
            // logs a goto_page event.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TelmeRoUpClickGuideManager.this.removeScrollListener();
                    Function0<Unit> callback = TelmeRoUpClickGuideManager.this.getDismissCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    TelmeRoUpClickGuideManager.this.showGuide(ActionType2.goto_page);
                }
            });
            ViewParent parent = this.container.getParent();
            if ((parent instanceof ViewPager ? 1 : null) != null) {
                ViewPager viewPager = (ViewPager) parent;
                ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int i) {
                        super.onPageSelected(i);
                        // Only page 0 keeps the tip; selecting any other page dismisses it.
                        if (i != 0) {
                            TelmeRoUpClickGuideManager.this.removeScrollListener();
                        }
                    }
                };
                this.pageChangeListener = simpleOnPageChangeListener;
                viewPager.addOnPageChangeListener(simpleOnPageChangeListener);
            }
            parent = this.container.getParent();
            if ((parent instanceof ViewGroup ? 1 : null) != null) {
                ViewGroup viewGroup2 = (ViewGroup) parent;
                ViewTreeObserver viewTreeObserver = viewGroup2.getViewTreeObserver();
                // The listener watches the container's parent, so it sees that view's top change.
                this.drawListener = new ContainerDrawListener(viewGroup2, this);
                viewTreeObserver.addOnDrawListener(this.drawListener);
            }
        }
    }

    @Override
    public void removeScrollListener() {
        super.removeScrollListener();
        dismissTip();
    }

    public final void removeDrawListener() {
        if (this.drawListener != null) {
            ViewParent parent = this.container.getParent();
            if ((parent instanceof ViewGroup ? 1 : null) != null) {
                ((ViewGroup) parent).getViewTreeObserver().removeOnDrawListener(this.drawListener);
            }
        }
    }

    public final void removePageListener() {
        if (this.pageChangeListener != null) {
            ViewParent parent = this.container.getParent();
            if ((parent instanceof ViewPager ? 1 : null) != null) {
                ((ViewPager) parent).removeOnPageChangeListener(this.pageChangeListener);
            }
        }
    }

    public final void dismissTip() {
        if (!this.tipDismissing) {
            final View view = this.tipView;
            // A tip that was never added, or is already detached, is left alone.
            if (view != null && view.getParent() != null) {
                this.tipDismissing = true;
                fadeOut(view, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ViewGroup coordinator = TelmeRoUpClickGuideManager.access$getCoordinatorLayout$p(TelmeRoUpClickGuideManager.this);
                        if (coordinator != null) {
                            coordinator.removeView(view);
                        }
                        return Unit.INSTANCE;
                    }
                });
                // Listener removal is posted because this can run from inside
                // ContainerDrawListener.onDraw, where ViewTreeObserver does not allow removing a
                // draw listener.
                DelayUtils.post(new Runnable() {
                    @Override
                    public final void run() {
                        TelmeRoUpClickGuideManager.access$removeDrawListener(TelmeRoUpClickGuideManager.this);
                        TelmeRoUpClickGuideManager.access$removePageListener(TelmeRoUpClickGuideManager.this);
                    }
                });
            }
        }
    }

    /**
     * Fades from fully transparent to opaque over 300 ms.
     */
    public final void fadeIn(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300L);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Fades out over 300 ms and runs the given callback when the animation ends.
     */
    public final void fadeOut(View view, Function0<Unit> function0) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setAnimationListener(new AnimationEndListener(function0));
        view.startAnimation(alphaAnimation);
    }

    public TelmeRoUpClickGuideManager(Activity activity, RecyclerView recyclerView, ViewGroup viewGroup) {
        super(activity, recyclerView);
        this.container = viewGroup;
    }
}
