/*
 * Drives a screen that pairs a map with a bottom sheet listing notes near a chosen point. onAttach
 * reads the target and user coordinates from the launching intent, then wires the presenter's
 * click streams, the sheet state callback, activity lifecycle events and the list adapter. A point
 * can be picked by tapping the map or a map POI, or by returning from the search screen with
 * request code 1000; it is stored in poiLatLng and the list is reloaded from nearbyRepository.
 * Every repository result is a pair of new item list and diff, applied to the adapter through
 * dispatchUpdatesToRecyclerView. Like, dislike and negative-feedback actions use the same
 * repository and dispatch path, and each also reports a tracking event.
 */
package com.lorvodex.matrix.v2.nearby.map.item;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.nearby.NearbyMapSearchPoiItem;
import com.lorvodex.entities.nearby.PoiLatLng;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder;
import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration;
import com.lorvodex.matrix.telmero.widgets.ExploreStaggeredGridLayoutManager;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.lifecycle.linker.Controller;
import app.creator.config.FeatureFlags;
import app.notes.widgets.MatrixLogger;
import feedback.types.FeedbackTarget;
import app.core.location.common.util.LocationUtils;
import explore.note.adapter.ExploreNoteAdapter;
import explore.note.adapter.PlaceholderAdapter;
import app.feed.listener.NoteItemListener;
import app.note.item.card.NoteItemController;
import app.matrix.noteitem.child.NoteItemChildPresenter;
import app.telmero.di.CollectionInjector;
import explore.nearby.feed.NearbyFeedPresenter;
import matrix.nearby.map.di.NearbyMapLinker;
import matrix.nearby.map.di.NearbyMapSheetPresenter;
import feed.impression.FeedImpressionTracker;
import matrix.nearby.model.PlaceHolderModel;
import app.minezo.widgets.DialogUtils;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.modules.utils.common.DeviceInfo;
import com.lorvodex.utils.permission.PermissionChecker;
import app.core.utils.rx.RxUtils;
import app.core.widgets.recycler.LoadMoreHelper;
import io.reactivex.subjects.PublishSubject;
import tracker.model.ActionType2;

/**
 * Implements the map click listener so taps on the map reach onLocationChanged. Many methods throw
 * an uninitialized-property exception when activity, nearbyRepository or trackHelper is still
 * null, so these fields must be assigned before onAttach runs.
 */
public final class NearbyMapController extends Controller<NearbyMapSheetPresenter, NearbyMapController, NearbyMapLinker> implements BaiduMap.OnMapClickListener {


    /**
     * 用户所在纬度
     */
    public double userLat = 31.2221163353;

    /**
     * 用户所在经度
     */
    public double userLng = 121.481874559;

    /**
     * 当前坐标
     */
    public PoiLatLng poiLatLng;

    /**
     * Host activity, used for intent extras, lifecycle events, routing and permission checks. Read
     * through getActivity, which throws when it was never set.
     */
    public XhsActivity activity;

    /**
     * Source of the note list. It loads by location, pages with a cursor, and applies like and
     * dislike changes, each emitting a pair of new item list and diff. Its isLoading flag and
     * current items gate load-more.
     */
    public NearbyFeedPresenter nearbyRepository;

    /**
     * Multi-type adapter for the list. Binders for notes, the load-more footer and placeholders
     * are registered in initRecyclerView, and its item list is replaced only in
     * dispatchUpdatesToRecyclerView.
     */
    public MultiTypeAdapter mAdapter;

    /**
     * Exposure and action tracker. Exposure starts on each attach emission, page views are tracked
     * on resume, and stopExposure runs in onDetach.
     */
    public FeedImpressionTracker trackHelper;

    // 条目事件（点赞、取消点赞、直播）
    public PublishSubject<NoteItemController.CollectionItemSubjectEvent> eventSubject;

    // 选择负反馈
    public PublishSubject<NoteItemChildPresenter.DisInclineEvent> disIncline;

    // 笔记点击
    public PublishSubject<Triple<NoteItemController.CollectionItemSubjectEvent, View, Boolean>> noteItemClick;

    /**
     * Set on attach from the permission and location-service check, and set to true by a granted
     * request. Decides whether the locate button moves the map or shows the permission guide.
     */
    public boolean hasLocationPermission = false;

    /**
     * Becomes true after the first successful list load, so later attach emissions skip
     * loadDefaultNotes.
     */
    public boolean locationLoaded = false;

    /**
     * Wall-clock time in milliseconds of the latest ON_RESUME event.
     */
    public long lastResumeTime = 0L;

    /**
     * Becomes true once the system permission request has been shown. After that, a missing
     * rationale sends the user to app settings instead of asking again.
     */
    private boolean permissionRequested = false;

    /**
     * Must run after initArguments, which onAttach ensures, because the sheet callback reads
     * poiLatLng. Sets up the list first, then subscribes to each presenter click stream, with
     * every error sent to MatrixLogger.
     */
    public final void initListener() {
        initRecyclerView();
        observeLifecycle();
        // On each attach emission, exposure tracking starts, the locate button reflects the
        // current permission, and the default list loads until a first load has succeeded.
        RxUtils.subscribeWithError(getPresenter().attachObservable(),
                this,
                new AttachObservableAction(),
                new AttachLogErrorRef(MatrixLogger.INSTANCE));
        RxUtils.subscribeWithError(getPresenter().observeSearchClicks(),
                this,
                new SearchClickAction(),
                new SearchClickLogErrorRef(MatrixLogger.INSTANCE));
        RxUtils.subscribeWithError(getPresenter().observeTopIconClicks(),
                this,
                new TopIconAction(),
                new TopIconClickLogErrorRef(MatrixLogger.INSTANCE));
        // Back icon emissions carry whether the screen may close. See BackIconAction.
        RxUtils.subscribeWithError(getPresenter().observeBackIconClicks(), this, new BackIconAction(), new BackIconClickLogErrorRef(MatrixLogger.INSTANCE));
        RxUtils.subscribeWithError(getPresenter().observeLocateClicks(),
                this,
                new LocateClickAction(),
                new LocateClickLogErrorRef(MatrixLogger.INSTANCE));

        // From here on, taps on the map and map POIs go to onMapClick and onMapPoiClick.
        getPresenter().setMapClickListener(this);
        // Keeps the status bar style in step with the sheet: only the expanded state passes true
        // to updateStatusBar. Collapsed and half-expanded also recentre the map on poiLatLng. In
        // every case a null window skips the work.
        getPresenter().addSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Window window = getActivity().getWindow();
                        if (window != null) {
                            getPresenter().updateStatusBar(true, window);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Window window = getActivity().getWindow();
                        if (window == null) {
                            break;
                        }
                        getPresenter().updateStatusBar(false, window);
                        PoiLatLng locData = poiLatLng;
                        if (locData != null) {
                            // The third argument is false, its default.
                            getPresenter().moveMapToLocation(locData.getLatitude(), locData.getLongitude(), false);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        Window window = getActivity().getWindow();
                        if (window != null) {
                            getPresenter().updateStatusBar(false, window);
                        }
                        break;
                    }
                    case BottomSheetBehavior.STATE_HALF_EXPANDED: {
                        Window window = getActivity().getWindow();
                        if (window == null) {
                            break;
                        }
                        getPresenter().updateStatusBar(false, window);
                        // Only the half-expanded state clears the presenter's expanded flag;
                        // collapsed leaves it unchanged.
                        getPresenter().setExpanded(false);
                        PoiLatLng locData = poiLatLng;
                        if (locData != null) {
                            getPresenter().moveMapToLocation(locData.getLatitude(), locData.getLongitude(), false);
                        }
                        break;
                    }
                    // Settling, hidden and any other state change nothing.
                    default:
                        break;
                }
            }

            // Slide offsets are ignored; only the state changes above have effect.
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Handles a tap on the map or a map POI: the tapped point becomes the current coordinate and is
     * marked on the map, the locate button is deselected and the list is reloaded from scratch.
     */
    public final void onLocationChanged(double latitude, double longitude) {
        // The coordinate is narrowed to float when stored in PoiLatLng, so small precision is lost
        // compared with the double values passed to setLocationMarker.
        poiLatLng = new PoiLatLng((float) latitude, (float) longitude);
        // The sheet state is set to true before the reload, as updateSheetState does when a clean
        // load returns data.
        getPresenter().setSheetState(true);
        getPresenter().setLocationMarker(latitude, longitude);
        getPresenter().setLocateSelected(false);

        // Clean reload with an empty work id. The callback receives the new title, or an empty
        // string on failure, and records a page exposure in both cases.
        loadNearbyNotes(poiLatLng, true, "", new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                getTrackHelper().trackPageExposure();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Reads the target point from the lat and lon extras and the user's point from user_lat and
     * user_lon. Each missing extra falls back to the same default pair used by the field
     * initialisers. Example: an intent carrying only lat and lon leaves the user point at the
     * defaults, while poiLatLng takes the given pair narrowed to float.
     */
    public final void initArguments() {
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            extras.getDouble("lat");
        }
        double lat = activity.getIntent().getDoubleExtra("lat", 31.2221163353);
        double lon = activity.getIntent().getDoubleExtra("lon", 121.481874559);
        userLat = activity.getIntent().getDoubleExtra("user_lat", 31.2221163353);
        userLng = activity.getIntent().getDoubleExtra("user_lon", 121.481874559);
        poiLatLng = new PoiLatLng((float) lat, (float) lon);
        // Hands both points and the activity lifecycle to the presenter, which builds the sheet
        // and map from them.
        getPresenter().setupSheet(lat, lon, userLat, userLng, activity.lifecycle());
    }

    /**
     * Picks the note binder by the explore-refactor flag, then registers the footer and
     * placeholder binders and configures the list. With the flag at 1 or more, item events arrive
     * on the three subjects and the linker registers the binder. Below 1, an inline listener maps
     * callbacks straight to controller methods.
     */
    public final void initRecyclerView() {
        // 注册适配器
        if (FeatureFlags.INSTANCE.getExploreRefactor() >= 1) {
            // 新版列表，条目事件通过 Subject 分发
            observeItemEvents();
            // 由 linker 挂载子组件
            NearbyMapLinker linker = getLinker();
            if (linker != null) {
                linker.registerNoteBinder();
            }
        } else {
            // 旧版列表
            mAdapter.register(NoteItemBean.class, new ExploreNoteAdapter(true, false, new NoteItemListener() {
                // In this older path an item click opens the author's live room, while onItemView
                // opens the note.
                @Override
                public void onItemClick(int pos, NoteItemBean noteItemBean) {
                    Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
                    openLiveRoom(pos, noteItemBean);
                }

                @Override
                public void onItemView(int pos, NoteItemBean noteItemBean, View transitionView, boolean isBannerClick) {
                    Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
                    Intrinsics.checkParameterIsNotNull(transitionView, "transitionView");
                    openNote(pos, noteItemBean, transitionView, isBannerClick);
                }

                // Passes the feedback type through so loadNearbyNotesByItem can choose the target
                // id.
                @Override
                public void onNoteTrack(String type, NoteItemBean noteItemBean, int pos, String feedbackType, String workId) {
                    Intrinsics.checkParameterIsNotNull(type, "type");
                    Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
                    Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
                    loadNearbyNotesByItem(type, noteItemBean, pos, feedbackType, workId);
                }

                // This callback calls unlikeNote and onItemCollect calls likeNote, so the
                // repository receives false and true respectively.
                @Override
                public void onItemLike(int pos, NoteItemBean noteItemBean) {
                    Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
                    unlikeNote(pos, noteItemBean);
                }

                @Override
                public void onItemCollect(int pos, NoteItemBean noteItemBean) {
                    Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
                    likeNote(pos, noteItemBean);
                }

                // The share callback records a live impression.
                @Override
                public void onItemShare(int pos, NoteItemBean note) {
                    Intrinsics.checkParameterIsNotNull(note, "note");
                    trackLiveImpression(pos, note);
                }
            }));
        }

        // Footer binder. A list that ends in a MatrixLoadMoreItemBean is what allows load-more
        // below.
        mAdapter.register(MatrixLoadMoreItemBean.class, new MatrixLoadMoreItemBinder());

        mAdapter.register(PlaceHolderModel.class, new PlaceholderAdapter());
        // 增加RecyclerView相关配置
        RecyclerView recyclerView = getPresenter().getRecyclerView();
        recyclerView.setAdapter(mAdapter);
        // Two-column vertical staggered grid.
        recyclerView.setLayoutManager(new ExploreStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, recyclerView));
        // Both decoration sizes are converted from dp to pixels with the system display metrics
        // and truncated by the int cast. Example: at density 3.0, 62dp gives 186px and 5dp gives
        // 15px.
        recyclerView.addItemDecoration(new NearbyMapItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, Resources.getSystem().getDisplayMetrics())));
        recyclerView.addItemDecoration(new ExploreDoubleRowStaggeredDiverDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics())));
        recyclerView.setItemAnimator(new R10SimpleItemViewAnimator());


        // 滑动到底底部加载更多，仅当未在加载且列表末尾为加载更多条目时触发
        RxUtils.subscribeWithError(LoadMoreHelper.observeLoadMore(recyclerView, 0, new Function0<Boolean>() {
                    // Load-more gate: true only when no load is running and the repository's last
                    // item is the footer. An empty list gives null from lastOrNull, which fails
                    // the instanceof check, so an empty list never pages.
                    @Override
                    public Boolean invoke() {
                        return !NearbyMapController.this.getNearbyRepository().isLoading().get()
                                && CollectionsKt.lastOrNull(NearbyMapController.this.getNearbyRepository().getItems()) instanceof MatrixLoadMoreItemBean;
                    }
                }),
                this, new LoadMoreAction(), new LoadMoreScrollLogErrorRef(MatrixLogger.INSTANCE));
    }

    /**
     * Sends a dislike rather than a load. It picks the target id by feedback type, using the
     * note's topic, tag, brand, category or author id and falling back to the note id, then calls
     * dislikeNote and tracks the event. Example: a feedback type equal to the USER type sends the
     * author's id.
     */
    public final void loadNearbyNotesByItem(String type, NoteItemBean noteItemBean, int pos, String feedbackType, String workId) {
        String targetId = "";
        // 根据负反馈类型，获取targetId
        if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.TOPIC.getType())) {
            targetId = noteItemBean.recommend.topicId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.TAGS.getType())) {
            targetId = noteItemBean.recommend.commonTagId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.BRAND.getType())) {
            targetId = noteItemBean.recommend.brandId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.CATEGORY.getType())) {
            targetId = noteItemBean.recommend.categoryId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.USER.getType())) {
            targetId = noteItemBean.getUser().getId();
        } else {
            targetId = noteItemBean.getId();
        }
        String id = noteItemBean.getId();
        // Throws if the note id, the chosen target id or the recommend track id is null, before
        // any request is made.
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        String str2 = targetId;
        Intrinsics.checkExpressionValueIsNotNull((Object) str2, "targetId");
        String recommendTrackId = noteItemBean.getRecommendTrackId();
        Intrinsics.checkExpressionValueIsNotNull((Object) recommendTrackId, "noteItemBean.recommendTrackId");
        dislikeNote(id, type, str2, recommendTrackId, pos, feedbackType);
        // 埋点
        FeedImpressionTracker feedImpressionTracker = this.trackHelper;
        if (feedImpressionTracker != null) {
            feedImpressionTracker.trackNoteEvent(noteItemBean, pos, feedbackType);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * With a point, the location string is encoded longitude first; with null, the activity's
     * latest known location is used. Results go to LoadNotesSuccess, which changes sheet state
     * only when a point was given, and failures go to LoadNotesError. Both invoke callback only
     * when it is not null.
     */
    public final void loadNearbyNotes(PoiLatLng latLng, boolean isClean, String workId, Function1<? super String, Unit> callback) {
        String location = latLng != null ? LocationUtils.encode(latLng.getLongitude(), latLng.getLatitude()) : LocationUtils.getLatlon(activity);
        Intrinsics.checkExpressionValueIsNotNull((Object) location, latLng != null ? "LocationUtils.encode(lat…ngitude, latLng.latitude)" : "LocationUtils.getLatestLocation(activity)");
        RxUtils.subscribeWithError(nearbyRepository.loadNearbyMapNotesByPoi(workId, location), this, new LoadNotesSuccess(latLng, isClean, callback), new LoadNotesError(callback));
    }

    /**
     * A status of true likes the note and false unlikes it. The resulting list and diff reach the
     * adapter through DispatchFunction.
     */
    public final void updateLikeState(int pos, NoteItemBean noteItemBean, boolean status) {
        NearbyFeedPresenter nearbyFeedPresenter = nearbyRepository;
        if (nearbyFeedPresenter != null) {
            String id = noteItemBean.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
            RxUtils.subscribeWithError(nearbyFeedPresenter.likeOrUnlikeNote(pos, id, status), this, new DispatchFunction(this), new UpdateLikeStateLogErrorRef(MatrixLogger.INSTANCE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nearbyRepository");
            throw null;
        }
    }

    /**
     * Sends the unlike and tracks it as an unlike action without waiting for the request.
     */
    public final void unlikeNote(int pos, NoteItemBean item) {
        updateLikeState(pos, item, false);
        FeedImpressionTracker trackHelper = this.trackHelper;
        if (trackHelper != null) {
            trackHelper.trackNoteAction(item, pos, ActionType2.unlike);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * Opens the note screen with the presenter's default and current titles, then tracks a click.
     */
    public final void openNote(int pos, NoteItemBean note, View transitionView, boolean openComment) {
        XhsActivity xhsActivity = activity;
        if (xhsActivity != null) {
            CollectionInjector.INSTANCE.openNoteItem(xhsActivity, note, pos, getPresenter().getDefaultTitle(), getPresenter().getTitle());
            FeedImpressionTracker trackHelper = this.trackHelper;
            if (trackHelper != null) {
                trackHelper.trackNoteAction(note, pos, ActionType2.click);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Sends the like and tracks it as a like action without waiting for the request.
     */
    public final void likeNote(int pos, NoteItemBean item) {
        updateLikeState(pos, item, true);
        FeedImpressionTracker trackHelper = this.trackHelper;
        if (trackHelper != null) {
            trackHelper.trackNoteAction(item, pos, ActionType2.like);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * Reports a live impression using the author's live room id and live user id.
     */
    public final void trackLiveImpression(int pos, NoteItemBean note) {
        FeedImpressionTracker trackHelper = this.trackHelper;
        if (trackHelper != null) {
            trackHelper.trackLiveNote(note.getUser().getLive().getRoomId(), note.getId(), note.getUser().getLive().getUserId(), false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * Builds a route from the author's live link and opens it, then tracks the live note. The
     * route is built before the activity check, so when activity is unset the method throws after
     * building but before opening.
     */
    public final void openLiveRoom(int pos, NoteItemBean item) {
        RouterBuilder build = Routers.build(item.getUser().getLive().getLiveLink());
        XhsActivity xhsActivity = activity;
        if (xhsActivity != null) {
            build.open(xhsActivity);
            FeedImpressionTracker trackHelper = this.trackHelper;
            if (trackHelper != null) {
                String roomId = item.getUser().getLive().getRoomId();
                String id = item.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
                trackHelper.trackLiveNote(roomId, id, item.getUser().getLive().getUserId(), false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * Lifecycle events drive page views on resume and presenter release on destroy; see
     * LifecycleAction.
     */
    public final void observeLifecycle() {
        BaseActivity baseActivity = activity;
        if (baseActivity != null) {
            RxUtils.subscribeWithError(baseActivity.lifecycle(), this, new LifecycleAction(), new ErrorEventRef(MatrixLogger.INSTANCE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Fetches the next page from the repository's cursor. The result replaces the adapter list
     * through LoadMoreSuccess.
     */
    public final void loadMore() {
        NearbyFeedPresenter nearbyFeedPresenter = nearbyRepository;
        if (nearbyFeedPresenter != null) {
            RxUtils.subscribeWithError(nearbyFeedPresenter.loadNearbyNotesWithCursor(), this, new LoadMoreSuccess(), new LoadMoreNotesLogErrorRef(MatrixLogger.INSTANCE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nearbyRepository");
            throw null;
        }
    }

    /**
     * Saves the layout manager state, swaps the adapter items and dispatches the diff, then
     * restores that state so the scroll position survives the update. The first element of the
     * pair must be the new list that the diff was computed against.
     */
    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<?>, ? extends DiffUtil.DiffResult> listDiffResultPair) {
        RecyclerView recyclerView = getPresenter().getRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "presenter.getRecyclerView()");
        // With no layout manager, lm stays null.
        Parcelable lm = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            lm = layoutManager.onSaveInstanceState();
        }

        // Items are set before the diff is dispatched, so the adapter already reports the new
        // positions when the change notifications arrive.
        mAdapter.setItems((List) listDiffResultPair.getFirst());
        DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) listDiffResultPair.getSecond();
        diffResult.dispatchUpdatesTo(mAdapter);

        recyclerView = getPresenter().getRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "presenter.getRecyclerView()");
        layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(lm);
        }
    }

    /**
     * Used only on the refactored list path. Clicks open notes, item events cover like, unlike and
     * live actions, and disIncline carries negative feedback.
     */
    public final void observeItemEvents() {
        RxUtils.subscribe(noteItemClick, this, new ItemClickAction());
        RxUtils.subscribe(eventSubject, this, new ItemEventAction());
        RxUtils.subscribe(disIncline, this, new DisInclineAction());
    }

    /**
     * Sends the negative feedback with an empty trailing argument. The repository result is
     * applied to the list the same way as a like change.
     */
    public final void dislikeNote(String trackId, String type, String targetId, String adsTrackId, int pos, String workId) {
        NearbyFeedPresenter nearbyFeedPresenter = nearbyRepository;
        if (nearbyFeedPresenter != null) {
            RxUtils.subscribeWithError(nearbyFeedPresenter.dislikeRecommendNote(trackId, type, targetId, adsTrackId, pos, workId, ""),
                    this, new DispatchFunction(this), new DislikeNoteLogErrorRef(MatrixLogger.INSTANCE));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nearbyRepository");
            throw null;
        }
    }


    /**
     * A null position is ignored; otherwise the tapped point becomes current and the list reloads.
     */
    public void onMapClick(LatLng xhsLatLng) {
        if (xhsLatLng != null)
            onLocationChanged(xhsLatLng.latitude, xhsLatLng.longitude);

    }

    /**
     * Uses the POI's position; a null POI or a null position does nothing.
     */
    public void onMapPoiClick(MapPoi mapPoi) {
        if (mapPoi != null) {
            LatLng position = mapPoi.getPosition();
            if (position != null)
                onLocationChanged(position.latitude, position.longitude);
        }
    }

    /**
     * Holds no members; one instance is created when the class loads.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }

    /**
     * Function reference to dispatchUpdatesToRecyclerView on a given controller, used as the
     * success handler for like and dislike results. getName and getSignature describe that target.
     */
    private final class DispatchFunction extends FunctionReference implements Function1 {
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(NearbyMapController.class);
        }

        public final String getName() {
            return "dispatchUpdatesToRecyclerView";
        }

        public final String getSignature() {
            return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
        }

        /**
         * Records arity one and the controller as receiver, which dispatch casts back.
         */
        public DispatchFunction(NearbyMapController controller) {
            super(1, controller);
        }

        public void dispatch(Pair<? extends List<?>, ? extends DiffUtil.DiffResult> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((NearbyMapController) this.receiver).dispatchUpdatesToRecyclerView(p1);
        }

        /**
         * Casts the emitted value to Pair, so an emission that is not a Pair fails with
         * ClassCastException.
         */
        public Object invoke(Object obj) {
            dispatch((Pair) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns activity, throwing an uninitialized-property exception when it was never set.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Same null check as getActivity, for the adapter.
     */
    public final MultiTypeAdapter getMAdapter() {
        MultiTypeAdapter adapter = this.mAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Same null check as getActivity, for the repository.
     */
    public final NearbyFeedPresenter getNearbyRepository() {
        NearbyFeedPresenter nearbyFeedPresenter = this.nearbyRepository;
        if (nearbyFeedPresenter != null) {
            return nearbyFeedPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nearbyRepository");
            throw null;
        }
    }

    /**
     * Same null check as getActivity, for the tracker.
     */
    public final FeedImpressionTracker getTrackHelper() {
        FeedImpressionTracker feedImpressionTracker = this.trackHelper;
        if (feedImpressionTracker != null) {
            return feedImpressionTracker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * Order matters: initArguments sets poiLatLng and the sheet before initListener subscribes to
     * the streams that read them.
     */
    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        initArguments();
        initListener();
    }


    /**
     * Handles the result of the search screen, which SearchClickAction opens with request code
     * 1000. Only a NearbyMapSearchPoiItem under the data extra counts; anything else is ignored.
     * The chosen POI becomes the current point, the list reloads cleanly with the POI id as work
     * id and no callback, and the marker, camera and title follow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object poi;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && data != null) {
            Parcelable parcelableExtra = data.getParcelableExtra("data");
            if (parcelableExtra instanceof NearbyMapSearchPoiItem)
                poi = (NearbyMapSearchPoiItem) parcelableExtra;
            else
                poi = null;

            NearbyMapSearchPoiItem item = (NearbyMapSearchPoiItem) poi;

            if (item != null) {
                poiLatLng = new PoiLatLng(item.getLatitude(), item.getLongitude());
                loadNearbyNotes(poiLatLng, true, item.getPoiId(), null);
                getPresenter().setLocationMarker(item.getLatitude(), item.getLongitude());
                getPresenter().moveMapToLocation(item.getLatitude(), item.getLongitude(), false);
                getPresenter().setTitle(item.getName());
            }
        }

    }


    /**
     * Stops exposure tracking before the base detach. If trackHelper was never set, it throws
     * before super.onDetach runs.
     */
    @Override
    public void onDetach() {
        FeedImpressionTracker tracker = this.trackHelper;
        if (tracker != null) {
            tracker.stopExposure();
            super.onDetach();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackHelper");
            throw null;
        }
    }

    /**
     * Requests a location fix and, in its callback, loads by the latest known location with
     * isClean false. Because latLng is null, LoadNotesSuccess leaves the sheet state untouched.
     */
    public final void loadDefaultNotes() {
        LocationUtils.locate(() -> loadNearbyNotes((PoiLatLng) null, false, "", null));
    }

    /**
     * With data, scrolling is enabled, the load-more state is set to false and, on a clean load
     * only, the sheet is set unexpanded and its state true. With no data, the sheet state is
     * false, the load-more state true and scrolling disabled. Example: a clean load returning
     * three notes calls setExpanded(false) and setSheetState(true), while one returning none takes
     * the else branch.
     */
    public final void updateSheetState(boolean hasData, boolean isClean) {
        if (hasData) {
            getPresenter().setScrollerEnabled(true);
            if (isClean) {
                getPresenter().setExpanded(false);
                getPresenter().setSheetState(true);
            }
            getPresenter().updateLoadMoreState(false);
        } else {
            getPresenter().setSheetState(false);
            getPresenter().updateLoadMoreState(true);
            getPresenter().setScrollerEnabled(false);
        }

    }

    /**
     * Shows the guide only when the permission or the location service is missing, and an outside
     * tap cannot dismiss it. Deny closes the dialog and logs; grant closes it and calls
     * requestLocationPermission.
     */
    public final void showPermissionGuide(final FragmentActivity activity) {
        if (isLocationPermissionGranted(activity)) {
            return;
        }
        View view = View.inflate(activity, R.layout.matrix_dialog_nearby_permission_guide, null);
        final Dialog dialog = DialogUtils.showCenteredDialog(activity, 17, view, null);
        dialog.setCanceledOnTouchOutside(false);
        if (view != null) {
            ((TextView) view.findViewById(R.id.denyTextView)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    dialog.dismiss();
                    MatrixLogger.logInfoTagged("NearbyMapController", "isPermanentlyDenied: ");
                }
            });
            ((TextView) view.findViewById(R.id.grantTextView)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    dialog.dismiss();
                    NearbyMapController.this.requestLocationPermission(activity);
                }
            });
        }

    }

    /**
     * True only when fine location permission is held and the device location service is on;
     * either one missing returns false.
     */
    public final boolean isLocationPermissionGranted(Activity activity) {
        return PermissionChecker.INSTANCE.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION") && DeviceInfo.isLocationEnabled(activity);
    }

    /**
     * Three cases: permission held but location off opens location settings; no rationale to show
     * after an earlier request opens app settings; otherwise the system request is shown and a
     * grant marks the locate button as selected.
     */
    public final void requestLocationPermission(final FragmentActivity activity) {
        // Already granted and enabled, so there is nothing to request.
        if (isLocationPermissionGranted(activity)) {
            return;
        }

        if (PermissionChecker.INSTANCE.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION") && !DeviceInfo.isLocationEnabled(activity)) {
            CollectionInjector.INSTANCE.openLocationSettings(activity);
        } else if (permissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
            CollectionInjector.INSTANCE.openAppSettings(activity);
        } else {
            permissionRequested = true;
            // The grant handler marks permission as held. Permanent denial is passed to
            // PermanentDenialLogger.
            PermissionChecker.INSTANCE.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, (Function1) (new GrantPermissionAction()), (Function1) PermanentDenialLogger.INSTANCE);
        }

    }

    /**
     * Runs on each attach emission. It starts exposure tracking on the list, refreshes
     * hasLocationPermission and the locate button, and loads default notes until a first load has
     * succeeded.
     */
    private final class AttachObservableAction extends Lambda implements Function1 {
        AttachObservableAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            NearbyMapController.this.getTrackHelper().trackExposure(NearbyMapController.this.getPresenter().getRecyclerView());
            NearbyMapController.this.hasLocationPermission = NearbyMapController.this.isLocationPermissionGranted((Activity) NearbyMapController.this.getActivity());
            NearbyMapController.this.getPresenter().setLocateSelected(NearbyMapController.this.hasLocationPermission);
            if (!NearbyMapController.this.locationLoaded) {
                NearbyMapController.this.loadDefaultNotes();
            }
        }
    }


    /**
     * Success handler for loadNearbyNotes. It holds that call's point, clean flag and optional
     * callback.
     */
    private final class LoadNotesSuccess extends Lambda implements Function1 {
        final PoiLatLng latLng;
        final boolean isClean;
        final Function1 callback;

        public Object invoke(Object obj) {
            this.invoke((Pair) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Pair it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Sheet state changes only for loads tied to a chosen point; the default load leaves
            // it as it is. An empty first list counts as no data.
            if (this.latLng != null) {
                NearbyMapController.this.updateSheetState(!((Collection) it.getFirst()).isEmpty(), this.isClean);
            }

            NearbyMapController.this.locationLoaded = true;
            NearbyMapController.this.dispatchUpdatesToRecyclerView(it);
            // The title becomes the repository's last id, and that title is what the callback
            // receives.
            NearbyMapController.this.getPresenter().setTitle(NearbyMapController.this.getNearbyRepository().getLastId());
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(NearbyMapController.this.getPresenter().getTitle());
            }

        }

        LoadNotesSuccess(PoiLatLng latLng, boolean isClean, Function1 callback) {
            super(1);
            this.latLng = latLng;
            this.isClean = isClean;
            this.callback = callback;
        }
    }


    /**
     * On failure the callback gets an empty string, the error is logged, and the sheet state is
     * set false with load-more state true, as for an empty result, except that scrolling is left
     * as it was.
     */
    private final class LoadNotesError extends Lambda implements Function1 {
        final Function1 callback;

        public Object invoke(Object obj) {
            this.onError((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke("");
            }

            MatrixLogger.logErrorThrowable(it);
            getPresenter().setSheetState(false);
            getPresenter().updateLoadMoreState(true);
        }

        LoadNotesError(Function1 callback) {
            super(1);
            this.callback = callback;
        }
    }


    /**
     * Maps item actions by name; an empty action or an unknown name does nothing. The position is
     * read by invoking the event's position function at handling time, not when the event was
     * created.
     */
    private final class ItemEventAction extends Lambda implements Function1 {
        ItemEventAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.onEvent((NoteItemController.CollectionItemSubjectEvent) obj);
            return Unit.INSTANCE;
        }

        public final void onEvent(NoteItemController.CollectionItemSubjectEvent it) {
            boolean hasAction = false;
            if (it.getAction().length() > 0) {
                hasAction = true;
            }

            if (hasAction) {
                String action = it.getAction();
                // The switch compares hash codes and then confirms with equals, so a colliding
                // name is never taken for a known action.
                switch (action.hashCode()) {
                    case -905386509:
                        if (action.equals("unLikeViewClick")) {
                            NearbyMapController.this.unlikeNote(((Number) it.getPosition().invoke()).intValue(), it.getNoteItemBean());
                        }
                        break;
                    case 1403537649:
                        if (action.equals("liveUserClick")) {
                            NearbyMapController.this.openLiveRoom(((Number) it.getPosition().invoke()).intValue(), it.getNoteItemBean());
                        }
                        break;
                    case 1752483904:
                        if (action.equals("liveUserImpression")) {
                            NearbyMapController.this.trackLiveImpression(((Number) it.getPosition().invoke()).intValue(), it.getNoteItemBean());
                        }
                        break;
                    case 2077590540:
                        if (action.equals("likeViewClick")) {
                            NearbyMapController.this.likeNote(((Number) it.getPosition().invoke()).intValue(), it.getNoteItemBean());
                        }
                }
            }

        }
    }


    /**
     * Unpacks the event, transition view and flag, and opens the note at the event's current
     * position.
     */
    private final class ItemClickAction extends Lambda implements Function1 {
        ItemClickAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.onClick((Triple) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(Triple<? extends NoteItemController.CollectionItemSubjectEvent, ? extends View, Boolean> it) {
            NearbyMapController.this.openNote(((Number) ((NoteItemController.CollectionItemSubjectEvent) it.getFirst()).getPosition().invoke()).intValue(), ((NoteItemController.CollectionItemSubjectEvent) it.getFirst()).getNoteItemBean(), (View) it.getSecond(), it.getThird());
        }
    }


    /**
     * The event's feedback target id is passed as workId to loadNearbyNotesByItem.
     */
    private final class DisInclineAction extends Lambda implements Function1 {
        DisInclineAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.onDisIncline((NoteItemChildPresenter.DisInclineEvent) obj);
            return Unit.INSTANCE;
        }

        public final void onDisIncline(NoteItemChildPresenter.DisInclineEvent it) {
            NearbyMapController.this.loadNearbyNotesByItem(it.getType(), it.getNoteItemBean(), it.getPos(), it.getFeedbackType(), it.getFeedBackTargetId());
        }
    }


    /**
     * With permission, the map moves to the user's point narrowed to float, with the last argument
     * true where every other call passes false. Without permission, the guide is shown.
     */
    private final class LocateClickAction extends Lambda implements Function1 {
        LocateClickAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            if (NearbyMapController.this.hasLocationPermission) {
                getPresenter().moveMapToLocation((float) userLat, (float) userLng, true);

            } else {
                NearbyMapController.this.showPermissionGuide(NearbyMapController.this.getActivity());
            }
        }
    }


    /**
     * The presenter emits whether the screen may close. True finishes the activity; false sets the
     * sheet state false instead.
     */
    private final class BackIconAction extends Lambda implements Function1 {
        BackIconAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.onBack((Boolean) obj);
            return Unit.INSTANCE;
        }

        public final void onBack(Boolean canQuite) {
            Intrinsics.checkExpressionValueIsNotNull(canQuite, "canQuite");
            if (canQuite) {
                ((BaseActivity) NearbyMapController.this.getActivity()).finish();
            } else {
                NearbyMapController.this.getPresenter().setSheetState(false);
            }
        }
    }


    /**
     * Sets the sheet state false, as the back icon does when the screen cannot close.
     */
    private final class TopIconAction extends Lambda implements Function1 {
        TopIconAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            getPresenter().setSheetState(false);
        }
    }


    /**
     * Opens the search route for a result with request code 1000, which onActivityResult handles.
     */
    private final class SearchClickAction extends Lambda implements Function1 {
        SearchClickAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");

            Routers.build("xhsdiscover://nmp_search").open(NearbyMapController.this.getActivity(), 1000);
        }
    }


    /**
     * LoadMoreHelper emits only after the gate in initRecyclerView has passed.
     */
    private final class LoadMoreAction extends Lambda implements Function1 {
        LoadMoreAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            loadMore();
        }
    }

    /**
     * The result value is ignored. Any invocation marks permission as held and selects the locate
     * button, without rechecking the location service.
     */
    private final class GrantPermissionAction extends Lambda implements Function1 {
        GrantPermissionAction() {
            super(1);
        }

        public Object invoke(Object granted) {
            this.onGranted();
            return Unit.INSTANCE;
        }


        public final void onGranted() {
            NearbyMapController.this.hasLocationPermission = true;
            getPresenter().setLocateSelected(true);
        }
    }

    /**
     * Resume records the time and tracks a page view, and destroy releases the presenter. Null and
     * every other event are ignored.
     */
    private final class LifecycleAction extends Lambda implements Function1 {
        LifecycleAction() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((ActivityLifecycle.LifecycleEvent) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityLifecycle.LifecycleEvent event) {
            if (event == null) {
                return;
            }
            switch (event) {
                case ON_RESUME: {
                    NearbyMapController.this.lastResumeTime = System.currentTimeMillis();
                    NearbyMapController.this.getTrackHelper().trackPageView();
                    break;
                }
                case ON_DESTROY: {
                    getPresenter().release();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Applies the next page's list and diff. Unlike LoadNotesSuccess, it changes no sheet state
     * and no title.
     */
    private final class LoadMoreSuccess extends Lambda implements Function1 {
        LoadMoreSuccess() {
            super(1);
        }

        public Object invoke(Object obj) {
            this.invoke((Pair) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Pair it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            dispatchUpdatesToRecyclerView(it);
        }
    }
}
