/*
 * A dimmed overlay panel offering two visibility choices, each row with its own check mark. show
 * makes it visible and plays an enter animation on layout_root; when the animation ends it runs
 * the caller's callback, records the media source and tracks the display. Tapping a row moves the
 * check mark to that row. 200 ms later it starts dismiss and passes HeyKeyHolder.INSTANCE or
 * HeyTagHolder.INSTANCE to mVisibilityChooseEvent, and the choice is tracked once the exit
 * animation has hidden the panel. Tapping the panel itself while it is visible dismisses it with
 * no follow-up.
 */
package com.lorvodex.hey.renrinix.heyvisibility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.analytics.events.HeyEventTracker;
import app.hey.holders.HeyKeyHolder;
import app.hey.holders.HeyTagHolder;
import app.core.utils.view.ViewUtils;

public final class RenriNixVisibilityLayout extends FrameLayout {

    /**
     * The Kotlin property reference for the lazily delegated tracker, built once in the static
     * block.
     */
    public static final KProperty[] delegatedProperties;
    public Function0<Unit> mOnLayoutDismissEvent;
    public Function1<Object, Unit> mVisibilityChooseEvent;
    /**
     * Overwritten only when show's enter animation ends, so a choice tracked before any show
     * completes reports this initial value.
     */
    public String mediaSource = "无";
    /**
     * The tracker is created on the first getMTrackHelper call rather than at construction.
     */
    public final Lazy trackHelperDelegate = LazyKt.lazy(RenriNixVisibilityLayout$f.INSTANCE);
    /**
     * Created on the first lookup through findCachedViewById.
     */
    public HashMap findViewCache;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RenriNixVisibilityLayout.class), "mTrackHelper",
                "getMTrackHelper()Lcom/lorvodex/hey/taltanix/TaltaNixTrackHelper;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    // Looks up a child view once and caches it by id.
    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view2 = (View) this.findViewCache.get(Integer.valueOf(i));
        // A missing id stores null, which reads back as a miss, so that id is searched for again
        // on every call.
        if (view2 == null) {
            view2 = findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view2);
        }
        return view2;
    }

    private final HeyEventTracker getMTrackHelper() {
        return (HeyEventTracker) trackHelperDelegate.getValue();
    }

    public RenriNixVisibilityLayout(Context context) {
        this(context, null);
    }

    public RenriNixVisibilityLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Inflates the panel and wires all click handlers during construction, so everything is ready
     * before show is called.
     */
    public RenriNixVisibilityLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public final void initView() {
        // With attachToRoot set to true, the inflated views become children of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.hey_post_visibility_layout, this, true);
        // The background of this layout is the dim layer; the animations move only layout_root.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hey_black_alpha_40));
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(R.id.visibility_all_layout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "visibility_all_layout");
        // Handler for the "all" row: the check marks change at once, and the rest waits for the
        // posted runnable.
        ViewUtils.onClick(constraintLayout, new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                ImageView allChecked = (ImageView) RenriNixVisibilityLayout.this.findCachedViewById(R.id.visibility_all_checked);
                Intrinsics.checkExpressionValueIsNotNull(allChecked, "visibility_all_checked");
                allChecked.setVisibility(View.VISIBLE);
                ImageView meChecked = (ImageView) RenriNixVisibilityLayout.this.findCachedViewById(R.id.visibility_me_checked);
                Intrinsics.checkExpressionValueIsNotNull(meChecked, "visibility_me_checked");
                meChecked.setVisibility(View.GONE);
                // The 200 ms delay keeps the new check mark on screen before the exit animation
                // begins.
                RenriNixVisibilityLayout.this.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        final class TrackAllChosen extends Lambda<Unit> implements Function0<Unit> {
                            public TrackAllChosen() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                invokeAction();
                                return Unit.INSTANCE;
                            }

                            public final void invokeAction() {
                                RenriNixVisibilityLayout.getTrackHelper(RenriNixVisibilityLayout.this)
                                        .trackVisibilityChoose(RenriNixVisibilityLayout.getMediaSource(RenriNixVisibilityLayout.this));
                            }
                        }
                        // The tracking lambda runs only after the exit animation ends and the
                        // panel is GONE.
                        RenriNixVisibilityLayout.this.dismiss(new TrackAllChosen());
                        // The choose event fires right after dismiss starts, while the panel is
                        // still animating out.
                        Function1<Object, Unit> mVisibilityChooseEvent = RenriNixVisibilityLayout.this.getMVisibilityChooseEvent();
                        if (mVisibilityChooseEvent != null) {
                            mVisibilityChooseEvent.invoke(HeyKeyHolder.INSTANCE);
                        }
                    }
                }, 200L);
            }
        });
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedViewById(R.id.visibility_me_layout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "visibility_me_layout");
        ViewUtils.onClick(constraintLayout2, new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                ImageView allChecked = (ImageView) RenriNixVisibilityLayout.this.findCachedViewById(R.id.visibility_all_checked);
                Intrinsics.checkExpressionValueIsNotNull(allChecked, "visibility_all_checked");
                allChecked.setVisibility(View.GONE);
                ImageView meChecked = (ImageView) RenriNixVisibilityLayout.this.findCachedViewById(R.id.visibility_me_checked);
                Intrinsics.checkExpressionValueIsNotNull(meChecked, "visibility_me_checked");
                meChecked.setVisibility(View.VISIBLE);
                // Same delay and order as the "all" row, but this row reports
                // HeyTagHolder.INSTANCE.
                RenriNixVisibilityLayout.this.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        final class TrackMeChosen extends Lambda<Unit> implements Function0<Unit> {
                            public TrackMeChosen() {
                                super(0);
                            }

                            @Override
                            public Unit invoke() {
                                invokeAction();
                                return Unit.INSTANCE;
                            }

                            public final void invokeAction() {
                                RenriNixVisibilityLayout.getTrackHelper(RenriNixVisibilityLayout.this)
                                        .trackVisibilityChoose(RenriNixVisibilityLayout.getMediaSource(RenriNixVisibilityLayout.this));
                            }
                        }
                        RenriNixVisibilityLayout.this.dismiss(new TrackMeChosen());
                        Function1<Object, Unit> mVisibilityChooseEvent = RenriNixVisibilityLayout.this.getMVisibilityChooseEvent();
                        if (mVisibilityChooseEvent != null) {
                            mVisibilityChooseEvent.invoke(HeyTagHolder.INSTANCE);
                        }
                    }
                }, 200L);
            }
        });
        // Taps on the panel outside the rows. They dismiss only while the panel is VISIBLE, and
        // use the no-op callback, so no choice event or tracking follows.
        ViewUtils.onClick(this, new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                if (RenriNixVisibilityLayout.this.getVisibility() == View.VISIBLE) {
                    RenriNixVisibilityLayout.this.dismiss(RenriNixVisibilityLayout$e$a.INSTANCE);
                }
            }
        });
    }


    /**
     * Visibility is set before the animation starts so that the enter animation can be seen. In
     * onAnimationEnd the callback runs before mediaSource is stored, so code in the callback that
     * reads the source still sees the previous value. The show event is tracked with the new
     * argument.
     */
    public final void show(String mediaSource, final Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        Intrinsics.checkParameterIsNotNull(function0, "animEndCallback");
        setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_enter);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                function0.invoke();
                RenriNixVisibilityLayout.setMediaSource(RenriNixVisibilityLayout.this, mediaSource);
                RenriNixVisibilityLayout.getTrackHelper(RenriNixVisibilityLayout.this).trackVisibilityLayoutShow(mediaSource);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ((ConstraintLayout) findCachedViewById(R.id.layout_root)).startAnimation(loadAnimation);
    }

    /**
     * The panel stays VISIBLE while the exit animation runs and is set to GONE only when it ends,
     * just before the callback runs, so the callback always finds the panel hidden.
     */
    public final void dismiss(final Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "animEndCallback");
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_exit);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                RenriNixVisibilityLayout.this.setVisibility(View.GONE);
                function0.invoke();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ((ConstraintLayout) findCachedViewById(R.id.layout_root)).startAnimation(loadAnimation);
    }

    public final Function0<Unit> getMOnLayoutDismissEvent() {
        return mOnLayoutDismissEvent;
    }

    public final Function1<Object, Unit> getMVisibilityChooseEvent() {
        return mVisibilityChooseEvent;
    }

    public final void setMOnLayoutDismissEvent(Function0<Unit> function0) {
        mOnLayoutDismissEvent = function0;
    }

    public final void setMVisibilityChooseEvent(Function1<Object, Unit> function1) {
        mVisibilityChooseEvent = function1;
    }

    /**
     * Static accessors through which the click handlers and animation listeners read and store
     * mediaSource and reach the tracker.
     */
    public static final String getMediaSource(RenriNixVisibilityLayout renriNixVisibilityLayout) {
        return renriNixVisibilityLayout.mediaSource;
    }

    public static final void setMediaSource(RenriNixVisibilityLayout renriNixVisibilityLayout, String mediaSource) {
        renriNixVisibilityLayout.mediaSource = mediaSource;
    }

    public static final HeyEventTracker getTrackHelper(RenriNixVisibilityLayout renriNixVisibilityLayout) {
        return renriNixVisibilityLayout.getMTrackHelper();
    }
}
