/*
 * Bottom-sheet panel on the post page for picking a clock-in entry. initView builds a two-column
 * list backed by a lazily created adapter, wires the custom and cancel buttons, and registers the
 * sheet callback. show blurs and caches a background bitmap, then plays an enter animation.
 * refresh asks the presenter for the user's own and popular clock-in data and passes it, with the
 * media source, to the adapter. hide plays an exit animation, makes the view GONE and then runs
 * the given callback. Taps reach the host only through three function fields, any of which may
 * stay null. setPresenter must run before refresh.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvodex.hey.R;

import java.util.HashMap;

import app.analytics.events.AuditCheckHost;
import app.analytics.events.AuditCheckView;
import app.analytics.events.HeyEventTracker;
import bitmap.cache.BitmapCache;
import app.hey.util.StickerBlur;
import app.device.HeyLog;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 发帖页打卡选择layout
 */
public final class TaltaNixClockinLayout extends FrameLayout implements AuditCheckHost {

    /**
     * Property references for the two lazy delegates, in the order adapter then tracker;
     * getMClockinAdapter reads index 0 and getMTrackHelper index 1.
     */
    public static final KProperty[] $$delegatedProperties;

    public final String logTag = TaltaNixClockinLayout.class.getSimpleName();
    /**
     * Root returned by inflate in initView; show and hide animate it, and skip the animation when
     * it is null.
     */
    public View rootView;
    /**
     * Set in initView from layout_root; getBehavior throws UninitializedPropertyAccessException if
     * it is read before then.
     */
    public BottomSheetBehavior<View> behavior;
    public AuditCheckView presenter;
    /**
     * Host callbacks; each is invoked only when non-null, so leaving one unset just drops that
     * event.
     */
    public Function0<Unit> onCreateClockinEvent;
    public Function0<Unit> onLayoutDismissEvent;
    public Function1<Object, Unit> onClickClockinEvent;
    /**
     * Assigned in the constructor before initView runs, because initView registers it on the
     * behavior.
     */
    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public final Lazy clockinAdapter$delegate;
    public final Lazy trackHelper$delegate;
    public HashMap _$_findViewCache;

    /**
     * Passed to the adapter and to every tracking report. refresh changes it only once the
     * presenter delivers data, so a cancel before that reports the earlier value.
     */
    public String mediaSource;

    static {
        PropertyReference1Impl clockinAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaltaNixClockinLayout.class), "mClockinAdapter",
                "getMClockinAdapter()Lcom/lorvodex/hey/taltanix/sticker/heyclockin/TaltaNixClockinAdapter;");
        Reflection.property1(clockinAdapterProperty);
        PropertyReference1Impl trackHelperProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaltaNixClockinLayout.class), "mTrackHelper",
                "getMTrackHelper()Lcom/lorvodex/hey/taltanix/TaltaNixTrackHelper;");
        Reflection.property1(trackHelperProperty);
        $$delegatedProperties = new KProperty[]{clockinAdapterProperty, trackHelperProperty};
    }

    public TaltaNixClockinLayout(Context context) {
        this(context, null);
    }

    public TaltaNixClockinLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both lazy delegates are created before initView, which calls getMClockinAdapter; the
        // adapter itself is built on that first call with this view's context.
        clockinAdapter$delegate = LazyKt.lazy(new ClockinAdapterFactory());
        trackHelper$delegate = LazyKt.lazy(TrackHelperFactory.INSTANCE);
        // Default media source until refresh supplies the real one.
        this.mediaSource = "无";
        this.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkParameterIsNotNull(bottomSheet, "bottomSheet");
                String tag = TaltaNixClockinLayout.getLogTag(TaltaNixClockinLayout.this);
                HeyLog.logChained(tag, "[onStateChanged] state = " + newState);
                // hidden: close the layout and reset the sheet to collapsed
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // onDragStateIdleEvent only sets this view to GONE; onLayoutDismissEvent is
                    // not invoked on this path.
                    TaltaNixClockinLayout.this.onDragStateIdleEvent();
                    // Putting the sheet back to collapsed means it is no longer hidden the next
                    // time show makes this view visible.
                    TaltaNixClockinLayout.getBehavior(TaltaNixClockinLayout.this).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        };
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public TaltaNixClockinLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleAttr is not passed on; this delegates to the two-argument constructor.
        this(context, attributeSet);
    }

    /**
     * Static accessors used by the anonymous and inner classes below. This one throws
     * UninitializedPropertyAccessException when initView has not set the behavior yet.
     */
    public static final BottomSheetBehavior getBehavior(TaltaNixClockinLayout layout) {
        BottomSheetBehavior bottomSheetBehavior = layout.behavior;
        if (bottomSheetBehavior != null) {
            return bottomSheetBehavior;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBehavior");
        throw ((RuntimeException) null);
    }

    public static final void setMediaSource(TaltaNixClockinLayout layout, String mediaSource) {
        layout.mediaSource = mediaSource;
    }

    public static final TaltaNixClockinAdapter getClockinAdapter(TaltaNixClockinLayout layout) {
        return layout.getMClockinAdapter();
    }

    public static final String getMediaSource(TaltaNixClockinLayout layout) {
        return layout.mediaSource;
    }

    public static final HeyEventTracker getTrackHelper(TaltaNixClockinLayout layout) {
        return layout.getMTrackHelper();
    }

    public static final String getLogTag(TaltaNixClockinLayout layout) {
        return layout.logTag;
    }

    /**
     * Sets the background the first time and again whenever the cached bitmap changes.
     */
    private final void setBlurBackground(Bitmap bitmap) {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "layout_root");
        // A non-null background that is not a BitmapDrawable is left in place. A BitmapDrawable
        // wrapping the same bitmap object, compared by reference, is also kept, so repeated show
        // calls with an unchanged cache create no new drawable.
        if (constraintLayout.getBackground() == null || (constraintLayout.getBackground() instanceof BitmapDrawable
                && ((BitmapDrawable) constraintLayout.getBackground()).getBitmap() != bitmap)) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "layout_root");
            constraintLayout2.setBackground(new BitmapDrawable(getResources(), bitmap));
        }
    }

    /**
     * Same id-to-view cache as the sticker view: a null lookup is stored but searched again on the
     * next call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    /**
     * Returns the same adapter on every call; the first call, made from initView, creates it.
     */
    private final TaltaNixClockinAdapter getMClockinAdapter() {
        Lazy lazy = this.clockinAdapter$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (TaltaNixClockinAdapter) lazy.getValue();
    }

    private final HeyEventTracker getMTrackHelper() {
        Lazy lazy = this.trackHelper$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (HeyEventTracker) lazy.getValue();
    }

    public final void initView() {
        HeyLog.logInfo(this.logTag, "[initView]");
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.hey_edit_clockin_layout, this, true);
        // Two spans per row, vertical orientation (1), not reversed; getSpanSize below decides
        // whether an item takes one span or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section and mine items take the full row, popular items half of it
                if (position >= 0) {
                    // An Integer item or a mine item returns 2 and fills the row; every other
                    // item, and any negative position, returns 1. For example, an Integer at
                    // position 0 fills row one, and popular items at positions 1 and 2 share row
                    // two.
                    Object item = TaltaNixClockinLayout.getClockinAdapter(TaltaNixClockinLayout.this).getItem(position);
                    if (item instanceof Integer) {
                        return 2;
                    }
                    if (item instanceof TaltaNixClockinMineBean.DataBean) {
                        return 2;
                    }
                    boolean isPopular = item instanceof TaltaNixClockinPopularBean.DataBean;
                }
                return 1;
            }
        });
        // Taps go through ItemClickHandler, which forwards mine and popular items to the host and
        // hides the panel.
        getMClockinAdapter().setItemClickListener(new ItemClickHandler());
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_clockin);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_clockin");
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView1 = (RecyclerView) _$_findCachedViewById(R.id.rv_clockin);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView1, "rv_clockin");
        recyclerView1.setAdapter(getMClockinAdapter());
        ((RecyclerView) _$_findCachedViewById(R.id.rv_clockin)).setHasFixedSize(true);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // Added and removed items animate for 250 ms when the adapter's data changes.
        defaultItemAnimator.setAddDuration(250);
        defaultItemAnimator.setRemoveDuration(250);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rv_clockin);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_clockin");
        recyclerView2.setItemAnimator(defaultItemAnimator);
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_clockin_custom);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_clockin_custom");
        // Custom clock-in first asks the host to create one, then signals dismissal; this handler
        // itself neither animates nor hides the panel.
        ViewUtils.onClick(textView, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                Function0<Unit> mOnCreateClockinEvent = TaltaNixClockinLayout.this.getMOnCreateClockinEvent();
                if (mOnCreateClockinEvent != null) {
                    mOnCreateClockinEvent.invoke();
                }
                Function0<Unit> mOnLayoutDismissEvent = TaltaNixClockinLayout.this.getMOnLayoutDismissEvent();
                if (mOnLayoutDismissEvent != null) {
                    mOnLayoutDismissEvent.invoke();
                }
            }
        });
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_clockin_cancel);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_clockin_cancel");
        // Cancel plays the exit animation and, once the view is GONE, reports the current media
        // source through the tracker.
        ViewUtils.onClick(textView2, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                Function0<Unit> trackCancel = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        TaltaNixClockinLayout.this.getMTrackHelper().reportFeedMedia(TaltaNixClockinLayout.this.mediaSource);
                    }
                };
                TaltaNixClockinLayout taltaNixClockinLayout = TaltaNixClockinLayout.this;
                taltaNixClockinLayout.hide(trackCancel);
            }
        });
        // layout_root must carry a BottomSheetBehavior inside a CoordinatorLayout in the inflated
        // layout; BottomSheetBehavior.from throws IllegalArgumentException otherwise.
        BottomSheetBehavior<View> from = BottomSheetBehavior.from((ConstraintLayout) _$_findCachedViewById(R.id.layout_root));
        Intrinsics.checkExpressionValueIsNotNull(from, "BottomSheetBehavior.from(layout_root)");
        this.behavior = from;
        if (from != null) {
            // Hideable lets a drag hide the sheet, which the callback then turns into GONE.
            from.setHideable(true);
            BottomSheetBehavior<View> bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setBottomSheetCallback(this.bottomSheetCallback);
                BottomSheetBehavior<View> bottomSheetBehavior2 = this.behavior;
                if (bottomSheetBehavior2 != null) {
                    // With the peek height equal to the screen height, the collapsed state already
                    // shows the sheet up to a full screen.
                    bottomSheetBehavior2.setPeekHeight(ScreenUtils2.getScreenHeight());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBehavior");
                    throw ((RuntimeException) null);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBehavior");
                throw ((RuntimeException) null);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBehavior");
            throw ((RuntimeException) null);
        }
    }

    /**
     * Hides at once, with no exit animation and no callback; the sheet callback uses it when the
     * sheet is dragged to hidden.
     */
    public final void onDragStateIdleEvent() {
        setVisibility(View.GONE);
    }

    public final void show(Bitmap bitmap, final Function0<Unit> animEndCallback) {
        Intrinsics.checkParameterIsNotNull(animEndCallback, "animEndCallback");
        // blur the given bitmap only when no usable cached background exists
        boolean needsBlur = true;
        if (BitmapCache.getFirstBitmap() != null) {
            Bitmap firstBitmap = BitmapCache.getFirstBitmap();
            // A cached bitmap that is not recycled is reused; a recycled one counts as missing, so
            // a new blur is made.
            if (firstBitmap == null || !firstBitmap.isRecycled()) {
                needsBlur = false;
            }
        }
        if (needsBlur) {
            Context context = getContext();
            Bitmap blurBitmap = null;
            // With no context, or a null or recycled source bitmap, null is stored in the cache.
            if (!(context == null || bitmap == null || bitmap.isRecycled())) {
                blurBitmap = StickerBlur.createStickerBlurBackground(context, bitmap);
            }
            BitmapCache.setFirstBitmap(blurBitmap);
        }
        Bitmap firstBitmap = BitmapCache.getFirstBitmap();
        // Only a non-null cached bitmap shows the panel; when the cache is null the view keeps its
        // visibility and animEndCallback is never invoked.
        if (firstBitmap != null) {
            setBlurBackground(firstBitmap);
            setVisibility(View.VISIBLE);
            // Visibility is set before the enter animation starts, so it plays on a shown view;
            // AnimationEndListener calls animEndCallback when it ends.
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_enter);
            loadAnimation.setAnimationListener(new AnimationEndListener(animEndCallback));
            View view = this.rootView;
            if (view != null) {
                view.startAnimation(loadAnimation);
            }
        }
    }

    /**
     * The mediaSource2 given here takes effect only inside the presenter's data callback, not when
     * refresh is called.
     */
    public final void refresh(final String mediaSource2) {
        Intrinsics.checkParameterIsNotNull(mediaSource2, "mediaSource");
        getPresenter().checkMedia(new Function2<Object, Object, Unit>() {
            @Override
            public Unit invoke(Object myClockinData, Object popularClockinData) {
                onDataLoaded(myClockinData, popularClockinData);
                return Unit.INSTANCE;
            }

            public final void onDataLoaded(Object myClockinData, Object popularClockinData) {
                Intrinsics.checkParameterIsNotNull(myClockinData, "myClockinData");
                Intrinsics.checkParameterIsNotNull(popularClockinData, "popularClockinData");
                String str = TaltaNixClockinLayout.this.logTag;
                HeyLog.logInfo(str, "[loadClockinData] myClockinData = " + myClockinData + ", popularClockinData = " + popularClockinData);
                // Data is bound first, then the media source is set on the adapter and reported;
                // this happens on every delivery from the presenter.
                TaltaNixClockinLayout.getClockinAdapter(TaltaNixClockinLayout.this).bindClockinData(myClockinData, popularClockinData);
                TaltaNixClockinLayout.setMediaSource(TaltaNixClockinLayout.this, mediaSource2);
                TaltaNixClockinLayout.getClockinAdapter(TaltaNixClockinLayout.this).setMediaSource(TaltaNixClockinLayout.getMediaSource(TaltaNixClockinLayout.this));
                TaltaNixClockinLayout.getTrackHelper(TaltaNixClockinLayout.this).reportPunchSource(TaltaNixClockinLayout.getMediaSource(TaltaNixClockinLayout.this));
            }
        });
    }

    /**
     * Visibility becomes GONE inside onAnimationEnd before function0 runs, so the callback sees
     * the panel already hidden. If rootView is null the animation never starts and function0 never
     * runs.
     */
    public final void hide(final Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "animEndCallback");
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_exit);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                TaltaNixClockinLayout.this.setVisibility(View.GONE);
                function0.invoke();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        View view = this.rootView;
        if (view != null) {
            view.startAnimation(loadAnimation);
        }
    }

    public final Function1<Object, Unit> getMOnClickClockinEvent() {
        return this.onClickClockinEvent;
    }

    public final Function0<Unit> getMOnCreateClockinEvent() {
        return this.onCreateClockinEvent;
    }

    public final Function0<Unit> getMOnLayoutDismissEvent() {
        return this.onLayoutDismissEvent;
    }

    @Override
    public AuditCheckView getPresenter() {
        AuditCheckView auditCheckView = this.presenter;
        if (auditCheckView != null) {
            return auditCheckView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw ((RuntimeException) null);
    }

    public final void setMOnClickClockinEvent(Function1<Object, Unit> function1) {
        this.onClickClockinEvent = function1;
    }

    public final void setMOnCreateClockinEvent(Function0<Unit> function0) {
        this.onCreateClockinEvent = function0;
    }

    public final void setMOnLayoutDismissEvent(Function0<Unit> function0) {
        this.onLayoutDismissEvent = function0;
    }

    @Override
    public void setPresenter(AuditCheckView auditCheckView) {
        Intrinsics.checkParameterIsNotNull(auditCheckView, "<set-?>");
        this.presenter = auditCheckView;
    }

    /**
     * Builds the adapter with this layout's context; the lazy delegate calls it at most once.
     */
    private final class ClockinAdapterFactory extends Lambda<TaltaNixClockinAdapter> implements Function0<TaltaNixClockinAdapter> {
        ClockinAdapterFactory() {
            super(0);
        }

        @Override
        public final TaltaNixClockinAdapter invoke() {
            Context context = TaltaNixClockinLayout.this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            return new TaltaNixClockinAdapter(context);
        }
    }

    /**
     * Handles adapter taps. A mine item or a popular item goes to onClickClockinEvent and hides
     * the panel. After the exit animation, the reported flag is false for mine and true for
     * popular. Any other data is ignored.
     */
    private final class ItemClickHandler extends Lambda<Unit> implements Function2<Integer, Object, Unit> {
        ItemClickHandler() {
            super(2);
        }

        public final void onItemClick(int position, Object data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            if (Intrinsics.areEqual(data, kotlin.jvm.internal.IntCompanionObject.INSTANCE)) {
                return;
            }
            if (data instanceof TaltaNixClockinMineBean.DataBean) {
                Function1<Object, Unit> mOnClickClockinEvent = TaltaNixClockinLayout.this.getMOnClickClockinEvent();
                if (mOnClickClockinEvent != null) {
                    mOnClickClockinEvent.invoke(data);
                }
                TaltaNixClockinLayout.this.hide(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        TaltaNixClockinLayout.getTrackHelper(TaltaNixClockinLayout.this)
                                .reportMediaSourceFlag(TaltaNixClockinLayout.getMediaSource(TaltaNixClockinLayout.this), false);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            if (data instanceof TaltaNixClockinPopularBean.DataBean) {
                Function1<Object, Unit> mOnClickClockinEvent = TaltaNixClockinLayout.this.getMOnClickClockinEvent();
                if (mOnClickClockinEvent != null) {
                    mOnClickClockinEvent.invoke(data);
                }
                TaltaNixClockinLayout.this.hide(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        TaltaNixClockinLayout.getTrackHelper(TaltaNixClockinLayout.this)
                                .reportMediaSourceFlag(TaltaNixClockinLayout.getMediaSource(TaltaNixClockinLayout.this), true);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        @Override
        public Unit invoke(Integer position, Object data) {
            // Unboxes the position; a null Integer would throw NullPointerException here.
            onItemClick(position.intValue(), data);
            return Unit.INSTANCE;
        }
    }
}
