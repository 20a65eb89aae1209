/*
 * Shows an overlay with one user's clock-in history as a horizontal list, sliding in and out with
 * animations. The constructor inflates the layout and wires up the list, a button that opens the
 * post screen, and a tap on the layout that closes it. loadClockinHistory fetches the first page
 * through the presenter, and HistoryLoadCallback fills the header and replaces the adapter's data.
 * onLastItemVisible then fetches further pages through PunchLoadCallback until a NoMoreResult
 * arrives. Both paths share the isLoading flag, which blocks a new request while one is pending.
 * Item clicks and the dismissal are passed to callbacks that the owner sets.
 */
package com.lorvodex.hey.heylist.clockinhistory;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.R;
import com.lorvodex.widgets.XYImageView;

import java.util.ArrayList;
import java.util.HashMap;

import app.comment.CommentApiHolderProvider;
import app.comment.CommentRequester;
import hey.detail.presenter.ClockinHistoryPresenter;
import app.device.HeyLog;
import app.post.edit.sticker.EmptyResult;
import app.post.edit.sticker.NoMoreResult;
import app.text.span.listener.OnLastItemVisibleListener;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class HeyClockinHistoryLayout extends FrameLayout implements CommentApiHolderProvider, OnLastItemVisibleListener {
    /**
     * Holds the reflective reference to the lazy adapter property. getMClockinHistoryAdapter reads
     * it, but the adapter itself comes from the Lazy.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created on first lookup and keyed by view id.
     */
    public HashMap _$_findViewCache;
    /**
     * Prefix for this view's log lines.
     */
    public final String tag = "HeyClockinHistoryLayout";
    public View contentView;
    /**
     * The owner's hook, run after the exit animation that a tap on the layout starts. When it is
     * null, nothing runs.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Set by loadClockinHistory. It is passed to the adapter as its source and to the post route
     * as sticker info.
     */
    public String clockinId = "";
    /**
     * The owner's hook for item clicks. It is read at click time, so it can be set after
     * construction.
     */
    public Function4<? super Integer, ? super Integer, ? super String, ? super ArrayList<?>, Unit> heyDetailClickCallback;
    /**
     * The adapter is built with this view's context the first time it is accessed, which happens
     * during initViews.
     */
    public final Lazy clockinHistoryAdapter$delegate = LazyKt.lazy(new ClockinAdapterFactory());
    /**
     * Set when a page comes back as NoMoreResult. Only showWithAnimation clears it, so each new
     * showing can page again.
     */
    public boolean noMoreData;
    /**
     * Starts as a ClockinHistoryPresenter and can be replaced with setPresenter.
     */
    public CommentRequester presenter = new ClockinHistoryPresenter();
    /**
     * Empty until loadClockinHistory runs. onLastItemVisible will not page while it is empty.
     */
    public String userId = "";
    /**
     * True from the moment a first-page or paging request is sent until its callback runs. Both
     * paths check it before sending, so they never overlap.
     */
    public boolean isLoading;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeyClockinHistoryLayout.class), "mClockinHistoryAdapter", "getMClockinHistoryAdapter()Lcom/lorvodex/hey/heylist/clockinhistory/HeyClockinHistoryAdapter;");
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    /**
     * Builds the adapter for the Lazy, using the layout's context.
     */
    public final class ClockinAdapterFactory extends Lambda implements Function0<HeyClockinHistoryAdapter> {
        public ClockinAdapterFactory() {
            super(0);
        }

        @Override
        public final HeyClockinHistoryAdapter invoke() {
            Context context = HeyClockinHistoryLayout.this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            return new HeyClockinHistoryAdapter(context);
        }
    }

    /**
     * Calls the owner's dismiss hook only if one is set when the hook is invoked.
     */
    public final class DismissCallback extends Lambda implements Function0<Unit> {
        public DismissCallback() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            invokeDismiss();
            return Unit.INSTANCE;
        }
        public final void invokeDismiss() {
            Function0 mOnLayoutDismissEvent = HeyClockinHistoryLayout.this.getMOnLayoutDismissEvent();
            if (mOnLayoutDismissEvent != null) {
                Unit unit = (Unit) mOnLayoutDismissEvent.invoke();
            }
        }
    }

    /**
     * Receives item clicks from the adapter. It unboxes the two integers, rejects a null id or
     * data list, and passes them on to the owner's callback if one is set.
     */
    final class HeyDetailClickForwarder extends Lambda implements Function4<Integer, Integer, String, ArrayList<Object>, Unit> {

        @Override
        public final Unit invoke(Integer obj, Integer obj2, String obj3, ArrayList<Object> obj4) {
            onHeyDetailClick(obj.intValue(), obj2.intValue(), obj3, obj4);
            return Unit.INSTANCE;
        }
        public final void onHeyDetailClick(int i, int i2, String str, ArrayList<Object> arrayList) {
            Intrinsics.checkParameterIsNotNull(str, "punchId");
            Intrinsics.checkParameterIsNotNull(arrayList, "data");
            Function4 mOnHeyDetailClickEvent = HeyClockinHistoryLayout.this.getMOnHeyDetailClickEvent();
            if (mOnHeyDetailClickEvent != null) {
                Unit invoke = (Unit) mOnHeyDetailClickEvent.invoke(Integer.valueOf(i), Integer.valueOf(i2), str, arrayList);
            }
        }
        public HeyDetailClickForwarder() {
            super(4);
        }
    }

    /**
     * Handles the first-page response. A HeyList also fills the header and configures the adapter,
     * and any response replaces the adapter's data.
     */
    public final class HistoryLoadCallback extends Lambda implements Function1<Object, Unit> {
        public HistoryLoadCallback() {
            super(1);
        }

        @Override
        public final Unit invoke(Object obj) {
            handleResponse(obj);
            return Unit.INSTANCE;
        }
        public final void handleResponse(Object obj) {
            Intrinsics.checkParameterIsNotNull(obj, "it");
            if (obj instanceof HeyList) {
                // A null or blank emoji string falls back to the built-in custom label image.
                // Otherwise the string is loaded as an image URI.
                if (((HeyList) obj).getAlbum_info().getAlbum_emoji() == null || StringsKt.isBlank(((HeyList) obj).getAlbum_info().getAlbum_emoji())) {
                    ((XYImageView) HeyClockinHistoryLayout.this._$_findCachedViewById(R.id.iv_clockin_history_label)).setImageResource(R.drawable.hey_detail_clockin_custom);
                } else {
                    ((XYImageView) HeyClockinHistoryLayout.this._$_findCachedViewById(R.id.iv_clockin_history_label)).setImageURI(((HeyList) obj).getAlbum_info().getAlbum_emoji());
                }
                TextView textView = (TextView) HeyClockinHistoryLayout.this._$_findCachedViewById(R.id.tv_clockin_history_label);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_clockin_history_label");
                textView.setText(((HeyList) obj).getAlbum_info().getAlbum_desc());
                // The album's total count becomes the adapter's last position, and the current
                // clockinId becomes its source.
                HeyClockinHistoryLayout.this.getMClockinHistoryAdapter().setLastPosition(((HeyList) obj).getAlbum_info().getTotal_count());
                HeyClockinHistoryLayout.this.getMClockinHistoryAdapter().setSource(clockinId);
            }
            // Runs for any response type, not only HeyList, and clearing isLoading afterwards lets
            // later loads and paging proceed.
            HeyClockinHistoryLayout.this.getMClockinHistoryAdapter().replaceData(obj);
            isLoading = false;
        }
    }
    /**
     * Handles a paging response. NoMoreResult stops further paging, EmptyResult adds nothing, and
     * any other value is appended. The list's loading indicator is finished and isLoading cleared
     * in all three cases.
     */
    public final class PunchLoadCallback extends Lambda implements Function1<Object, Unit> {
        public PunchLoadCallback() {
            super(1);
        }

        @Override
        public final Unit invoke(Object obj) {
            handleResponse(obj);
            return Unit.INSTANCE;
        }
        public final void handleResponse(Object obj) {
            Intrinsics.checkParameterIsNotNull(obj, "it");
            if (obj instanceof NoMoreResult) {
                noMoreData = true;
            } else if (!(obj instanceof EmptyResult)) {
                HeyClockinHistoryLayout.this.getMClockinHistoryAdapter().addData(obj);
            }
            ((HeyClockinHistoryRV) HeyClockinHistoryLayout.this._$_findCachedViewById(R.id.rv_clockin_history)).finishLoading();
            isLoading = false;
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one, so the views are wired on every
     * construction.
     */
    public HeyClockinHistoryLayout(Context context) {
        this(context, (AttributeSet) null);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public HeyClockinHistoryLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Returns the cached view for an id, or looks it up and caches it. A null result is stored but
     * looked up again next time, because the cache hit test is a null check.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Returns the adapter, creating it on the first call.
     */
    private final HeyClockinHistoryAdapter getMClockinHistoryAdapter() {
        Lazy lazy = clockinHistoryAdapter$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (HeyClockinHistoryAdapter) lazy.getValue();
    }

    /**
     * Inflating with attach set to true adds the layout to this view, so the id lookups that
     * follow find the list and the button.
     */
    public final void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.hey_clockin_history_layout, this, true);
        getMClockinHistoryAdapter().setClickListener(new HeyDetailClickForwarder());
        HeyClockinHistoryRV heyClockinHistoryRV = (HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history);
        Intrinsics.checkExpressionValueIsNotNull(heyClockinHistoryRV, "rv_clockin_history");
        heyClockinHistoryRV.setAdapter(getMClockinHistoryAdapter());
        HeyClockinHistoryRV heyClockinHistoryRV2 = (HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history);
        Intrinsics.checkExpressionValueIsNotNull(heyClockinHistoryRV2, "rv_clockin_history");
        // Orientation 0 is horizontal and the order is not reversed, so items scroll sideways from
        // left to right.
        heyClockinHistoryRV2.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ((HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history)).setHasFixedSize(true);
        HeyClockinHistoryRV heyClockinHistoryRV3 = (HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history);
        Intrinsics.checkExpressionValueIsNotNull(heyClockinHistoryRV3, "rv_clockin_history");
        heyClockinHistoryRV3.setNestedScrollingEnabled(false);
        ((HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history)).setOnLastItemVisibleListener(this);
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_go_clockin);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_go_clockin");
        ViewUtils.onClick(textView, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                // clockinId is read when the button is tapped, so it reflects the most recent
                // loadClockinHistory call.
                Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "heyitem").withString("router_hey_sticker_info", HeyClockinHistoryLayout.this.clockinId).open(HeyClockinHistoryLayout.this.getContext(), 101);
            }
        });
        // A tap on the layout plays the exit animation and then calls the owner's dismiss hook.
        ViewUtils.onClick(this, new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                hideWithAnimation(new DismissCallback());
            }
        });
    }

    /**
     * Clears noMoreData so paging can resume, makes the layout visible (0 is VISIBLE) and slides
     * the content in. The callback runs when the enter animation ends.
     */
    public final void showWithAnimation(Bitmap bitmap, Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "animEndCallback");
        this.noMoreData = false;
        setVisibility(0);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_enter);
        loadAnimation.setAnimationListener(new AnimationEndCallback(function0));
        View view = this.contentView;
        if (view != null) {
            view.startAnimation(loadAnimation);
        }
    }

    /**
     * Returns at once while a request is pending, and the new ids are dropped too. Otherwise it
     * stores the ids, sets isLoading and asks the presenter for the first page.
     */
    public final void loadClockinHistory(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "clockinId");
        Intrinsics.checkParameterIsNotNull(str2, "userId");
        if (!this.isLoading) {
            this.clockinId = str;
            this.userId = str2;
            this.isLoading = true;
            getPresenter().postComment(str, str2, new HistoryLoadCallback());
        }
    }

    /**
     * Plays the exit animation on the content. Only after it ends is the whole layout hidden (8 is
     * GONE) and the callback run.
     */
    public final void hideWithAnimation(Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "animEndCallback");
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_exit);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HeyClockinHistoryLayout.this.setVisibility(8);
                function0.invoke();
            }
        });
        View view = this.contentView;
        if (view != null) {
            view.startAnimation(loadAnimation);
        }
    }

    /**
     * The other constructors end here, so initViews runs on every construction.
     */
    public HeyClockinHistoryLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initViews();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "ev");
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(motionEvent);
    }

    public final Function4<Integer, Integer, String, ArrayList<?>, Unit> getMOnHeyDetailClickEvent() {
        return (Function4) this.heyDetailClickCallback;
    }

    public final Function0<Unit> getMOnLayoutDismissEvent() {
        return this.dismissCallback;
    }

    @Override
    public CommentRequester getPresenter() {
        return this.presenter;
    }

    @Override
    public void onLastItemVisible() {
        HeyLog.logInfo(this.tag, "[onLastItemVisible]");
        if (!this.noMoreData && getMClockinHistoryAdapter().getItemCount() > 3) {
            CharSequence charSequence = this.userId;
            if (charSequence == null || charSequence.length() == 0) {
                return;
            }
            if (!this.isLoading) {
                this.isLoading = true;
                ((HeyClockinHistoryRV) _$_findCachedViewById(R.id.rv_clockin_history)).startLoading();
                // The paging request sends only the user id, not clockinId.
                getPresenter().deleteComment(this.userId, new PunchLoadCallback());
            }
        }
    }

    public final void setMOnHeyDetailClickEvent(Function4<? super Integer, ? super Integer, ? super String, ? super ArrayList<?>, Unit> function4) {
        this.heyDetailClickCallback = function4;
    }

    public final void setMOnLayoutDismissEvent(Function0<Unit> function0) {
        this.dismissCallback = function0;
    }

    @Override
    public void setPresenter(CommentRequester commentRequester) {
        Intrinsics.checkParameterIsNotNull(commentRequester, "<set-?>");
        this.presenter = commentRequester;
    }
}
