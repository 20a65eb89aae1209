package app.telmero.di;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import lorvodex.lifecycle.linker.Controller;
import app.core.location.common.util.LocationUtils;
import app.creator.config.FeatureFlags;
import app.notes.widgets.MatrixLogger;
import feedback.types.FeedbackTarget;
import app.feed.model.ExploreAdItem;
import app.feed.model.LocalFeedEvent;
import app.feed.model.NearbyChannel;
import explore.note.adapter.ExploreNoteAdapter;
import explore.note.adapter.ItemClickListener;
import explore.note.adapter.MediaAdAdapter;
import explore.note.adapter.PlaceholderAdapter;
import explore.note.adapter.TopLocBannerAdapter;
import app.feed.binder.ChildrenEmptyItemBinder;
import app.feed.listener.MediaBeanListener;
import app.feed.listener.NoteItemListener;
import app.feed.listener.OperationActionListener;
import matrix.card.click.ClickEvent;
import matrix.card.click.ClickType;
import matrix.nearby.model.BannerModel;
import matrix.nearby.model.PlaceHolderModel;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import app.core.widgets.toast.ToastUtils;
import app.minezo.widgets.DialogUtils;
import lib.core.skin.SkinManager;
import app.valranix.core.ValraNixManager;
import welvomex.model.WelvoMexEmpty;
import app.core.widgets.recycler.LoadMoreHelper;
import app.base.ui.style.SkinRefresher;
import app.modules.utils.common.DeviceInfo;
import com.lorvodex.utils.permission.PermissionChecker;
import lib.common.base.ext.RunIfKt;
import app.core.utils.rx.RxUtils;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.entities.NearByChannelItem;
import com.lorvodex.matrix.telmero.refactor.itembinder.ChannelItemViewBinder;
import com.lorvodex.matrix.telmero.refactor.itembinder.LocalFeedEventItemViewBinder;
import com.lorvodex.matrix.telmero.refactor.itembinder.MediaAdsBannerViewBinder;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBinder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tracker.model.ActionType2;

public final class NearbyFeedController extends Controller<CollectionPresenter, NearbyFeedController, DislikePresenter> implements NearbyFeedDeps, SkinManager.SkinChangeListener {

    public NearbyFeedRepository nearbyRepository;
    public ImpressionTracker trackHelper;
    public MultiTypeAdapter adapter;
    public XhsFragment fragment;
    public io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> noteItemClick;
    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> eventSubject;
    public io.reactivex.subjects.PublishSubject<DisInclineEvent> disIncline;
    public io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> mediaAdsBannerEventSubject;
    public io.reactivex.subjects.Subject<ClickEvent> clicks;
    public boolean adapterRegistered;
    public boolean exposureTracking;
    public boolean locationGranted;
    public boolean pendingRefresh;
    public boolean permissionGuideShown;
    public boolean permissionRequested;

    /**
     * Exposes this controller as its NearbyFeedDeps service to the linker.
     */
    public final List<Pair<Class<?>, ?>> serviceList = CollectionsKt.listOf(TuplesKt.to(NearbyFeedDeps.class, this));

    public final void bindAdapter() {
        registerAdapter();

        getPresenter().setupRecyclerView(adapter);

        // loads the next page when the list nears its end and nothing is loading yet
        RxUtils.subscribeWithScope(LoadMoreHelper.observeLoadMore(getPresenter().getRecyclerView(), 0, () -> !getNearbyRepository().getIsLoading().get()), this, unit -> {
            observeFeedUpdates();
            return Unit.INSTANCE;
        }, new LoadMoreScrollErrorLogRef(MatrixLogger.instance));
    }

    public final MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    public final XhsFragment getFragment() {
        return this.fragment;
    }

    @Override
    public List<Pair<Class<?>, ?>> getServiceList() {
        return this.serviceList;
    }

    public final ImpressionTracker getTrackHelper() {
        return this.trackHelper;
    }

    public final NearbyFeedRepository getNearbyRepository() {
        return this.nearbyRepository;
    }

    /**
     * Usable location needs a non-null activity, the fine-location permission and enabled device
     * location services; any one missing gives false.
     */
    public final boolean hasLocationPermission(FragmentActivity it) {
        return it != null && PermissionChecker.INSTANCE.hasPermission(it, "android.permission.ACCESS_FINE_LOCATION") && DeviceInfo.isLocationEnabled(it);
    }

    public final void loadData() {
        // Records the permission state used for this request. onLocationVisible and
        // observeVisibility compare later changes against this value.
        this.locationGranted = hasLocationPermission(this.fragment.getActivity());
        // The spinner is turned on at subscription and off when the stream terminates, so it
        // clears on both success and error.
        LocationUtils.locate(() -> RxUtils.subscribeWithScope(this.nearbyRepository.refreshFeed(this.locationGranted).doOnSubscribe(disposable -> getPresenter().setRefreshing(true)).doFinally(() -> getPresenter().setRefreshing(false)), this, pair -> {
            handleNearbyResult(pair, false);
            return Unit.INSTANCE;
        }, new RefreshFeedErrorLogRef(MatrixLogger.instance)));
    }

    public final void observeFeedUpdates() {
        RxUtils.subscribeWithScope(this.nearbyRepository.loadMoreFeed(), this, pair -> {
            handleNearbyResult(pair, false);
            return Unit.INSTANCE;
        }, new LoadMoreFeedErrorLogRef(MatrixLogger.instance));
    }

    public final void observeMediaBannerClicks() {
        RxUtils.subscribeWithScope(this.mediaAdsBannerEventSubject, this, triple -> {
            if (triple.getFirst().equals("onBannerClick")) {
                ImpressionTracker trackHelper = getTrackHelper();
                String cursor_score = triple.getSecond().getCursor_score();
                String type = triple.getSecond().type;
                String id = triple.getSecond().getId();
                String link = triple.getSecond().getLink();
                String title = triple.getSecond().getTitle();
                List list = triple.getSecond().images_list;
                trackHelper.trackAdItem(new BannerModel(cursor_score, type, id, link, title, list), triple.getThird().intValue(), false);
            }
            return Unit.INSTANCE;
        });
    }

    public final void observeNoteItemEvents() {
        RxUtils.subscribeWithScope(this.noteItemClick, this, triple -> {
            onNoteClick(((Number) triple.getFirst().getPosition().invoke()).intValue(), triple.getFirst().getNoteItemBean(), triple.getSecond(), triple.getThird().booleanValue());
            return Unit.INSTANCE;
        });
        RxUtils.subscribeWithScope(this.eventSubject, this, collectionItemSubjectEvent -> {
            if (collectionItemSubjectEvent.getAction().length() > 0) {
                String action = collectionItemSubjectEvent.getAction();
                int hashCode = action.hashCode();
                // Compares hash codes first and then equals() on the matched branch, so a
                // different string with a colliding hash falls through without a handler. An empty
                // action is skipped before hashing.
                if (hashCode != -905386509) {
                    if (hashCode != 1403537649) {
                        if (hashCode != 1752483904) {
                            if (hashCode == 2077590540 && action.equals("likeViewClick")) {
                                onLikeClick(((Number) collectionItemSubjectEvent.getPosition().invoke()).intValue(), collectionItemSubjectEvent.getNoteItemBean());
                            }
                        } else if (action.equals("liveUserImpression")) {
                            onLiveUserImpression(((Number) collectionItemSubjectEvent.getPosition().invoke()).intValue(), collectionItemSubjectEvent.getNoteItemBean());
                        }
                    } else if (action.equals("liveUserClick")) {
                        onLiveUserClick(((Number) collectionItemSubjectEvent.getPosition().invoke()).intValue(), collectionItemSubjectEvent.getNoteItemBean());
                    }
                } else if (action.equals("unLikeViewClick")) {
                    onUnlikeClick(((Number) collectionItemSubjectEvent.getPosition().invoke()).intValue(), collectionItemSubjectEvent.getNoteItemBean());
                }
            }
            return Unit.INSTANCE;
        });
        RxUtils.subscribeWithScope(this.disIncline, this, disInclineEvent -> {
            onFeedbackClick(disInclineEvent.getType(), disInclineEvent.getNoteItemBean(), disInclineEvent.getPos(), disInclineEvent.getFeedbackType(), disInclineEvent.getFeedBackTargetId());
            return Unit.INSTANCE;
        });
    }

    public final void onLiveUserImpression(int position, NoteItemBean noteItemBean) {
        String roomId = ((MultiItemBean) noteItemBean).getUser().getLive().getRoomId();
        String id = noteItemBean.getId();
        this.trackHelper.trackLiveCard(roomId, id, ((MultiItemBean) noteItemBean).getUser().getId(), true);
    }

    public final void onLiveUserClick(int position, NoteItemBean noteItemBean) {
        Context context = this.fragment.getContext();
        if (context != null) {
            Routers.build(((MultiItemBean) noteItemBean).getUser().getLive().getLiveLink()).open(context);
        }
        String roomId = ((MultiItemBean) noteItemBean).getUser().getLive().getRoomId();
        String id = noteItemBean.getId();
        this.trackHelper.trackLiveCard(roomId, id, ((MultiItemBean) noteItemBean).getUser().getLive().getUserId(), false);
    }

    public final void onLikeClick(int position, NoteItemBean noteItemBean) {
        updateLikeState(position, noteItemBean, true);
        this.trackHelper.trackNoteImpression(noteItemBean, position, ActionType2.like);
    }

    public final void onUnlikeClick(int position, NoteItemBean noteItemBean) {
        updateLikeState(position, noteItemBean, false);
        this.trackHelper.trackNoteImpression(noteItemBean, position, ActionType2.unlike);
    }

    public final void onNoteClick(int position, NoteItemBean noteItemBean, View cardView, boolean isCollect) {
        FragmentActivity it = this.fragment.getActivity();
        if (it != null) {
            CollectionInjector noteNavigator = CollectionInjector.INSTANCE;
            noteNavigator.openNoteItem(it, noteItemBean, position, getPresenter().getPageName(), getPresenter().getTitle());
        }
        this.trackHelper.trackNoteImpression(noteItemBean, position, ActionType2.click);
    }

    public final void onFeedbackClick(String type2, NoteItemBean noteItemBean, int position, String feedbackType, String typeId) {
        String id;
        if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.TOPIC.getType())) {
            id = noteItemBean.recommend.topicId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.TAGS.getType())) {
            id = noteItemBean.recommend.commonTagId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.BRAND.getType())) {
            id = noteItemBean.recommend.brandId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.CATEGORY.getType())) {
            id = noteItemBean.recommend.categoryId;
        } else if (Intrinsics.areEqual((Object) feedbackType, (Object) FeedbackTarget.USER.getType())) {
            id = ((MultiItemBean) noteItemBean).getUser().getId();
        } else {
            id = noteItemBean.getId();
        }
        String id2 = noteItemBean.getId();
        String recommendTrackId = noteItemBean.getRecommendTrackId();
        // The target id sent depends on the feedback type: a topic, tag, brand or category id from
        // the recommendation, the author's user id, or else the note id itself.
        RxUtils.subscribeWithScope(this.nearbyRepository.dislikeRecommend3(id2, type2, id, recommendTrackId, position, feedbackType, ""), this, pair -> {
            dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }, new DislikeNoteErrorLogRef(MatrixLogger.instance));
        this.trackHelper.trackNoteHide(noteItemBean, position, feedbackType);
    }

    public final void updateLikeState(int position, NoteItemBean noteItemBean, boolean isCollect) {
        String id = noteItemBean.getId();
        RxUtils.subscribeWithScope(this.nearbyRepository.likeOrUnlikeNote(position, id, isCollect), this, pair -> {
            dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }, new UpdateLikeStateErrorLogRef(MatrixLogger.instance));
    }

    /**
     * Registers item binders at most once; adapterRegistered guards against repeated calls
     * re-adding binders and duplicating subscriptions. Values of the explore flag other than 0, 1
     * or 2 register only the shared binders below.
     */
    public final void registerAdapter() {
        if (!this.adapterRegistered) {
            int exploreRefactor = FeatureFlags.INSTANCE.getExploreRefactor();
            // 0: the note and media binders are registered here directly. 1: note events come
            // through the subjects and child routers, and media still uses the local binder. 2:
            // both note and media are handled by child routers, with subject listeners for each.
            if (exploreRefactor == 0) {
                registerNoteItemBinder();
                registerMediaAdsBinder();
            } else if (exploreRefactor == 1) {
                observeNoteItemEvents();
                DislikePresenter linker = getLinker();
                if (linker != null) {
                    linker.attachNoteChildren();
                }
                registerMediaAdsBinder();
            } else if (exploreRefactor == 2) {
                observeAllEvents();
                resetLinker();
            }
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            TopLocBannerAdapter topLocBannerAdapter = new TopLocBannerAdapter();
            RxUtils.subscribeWithScope(topLocBannerAdapter.getClickSubject(), this, unit -> {
                FragmentActivity it = getFragment().getActivity();
                if (it != null) {
                    requestLocationPermission(it);
                }
                return Unit.INSTANCE;
            });
            multiTypeAdapter.a(ExploreAdItem.class, topLocBannerAdapter);
            multiTypeAdapter.a(MatrixLoadMoreItemBean.class, new MatrixLoadMoreItemBinder());
            multiTypeAdapter.a(WelvoMexEmpty.class, new ChildrenEmptyItemBinder());
            ChannelItemViewBinder channelItemViewBinder = new ChannelItemViewBinder();
            RxUtils.subscribeWithScope(channelItemViewBinder.getClickSubject(), this, (Pair<NearByChannelItem, Integer> pair) -> {
                String link = pair.getFirst().getLink();
                // A link is opened only if it is non-empty and a context exists; the channel click
                // is tracked in either case.
                String url = link.length() > 0 && getFragment().getContext() != null ? link : null;
                if (url != null) {
                    Routers.build(url).open(getFragment().getContext());
                }
                getTrackHelper().trackNearbyChannel(pair.getFirst(), pair.getSecond().intValue(), false);
                return Unit.INSTANCE;
            });
            RxUtils.subscribeWithScope(channelItemViewBinder.getExposeSubject(), this, (Pair<NearByChannelItem, Integer> pair) -> {
                getTrackHelper().trackNearbyChannel(pair.getFirst(), pair.getSecond().intValue(), true);
                return Unit.INSTANCE;
            }, new ChannelExposeErrorLogRef(MatrixLogger.instance));
            multiTypeAdapter.a(NearbyChannel.class, channelItemViewBinder);
            PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter();
            multiTypeAdapter.a(PlaceHolderModel.class, placeholderAdapter);
            multiTypeAdapter.a(LocalFeedEvent.class, new LocalFeedEventItemViewBinder(new OperationActionListener() {

                @Override
                public void onAction(LocalFeedEvent localFeedEvent) {
                    FragmentActivity it = NearbyFeedController.this.getFragment().getActivity();
                    if (it != null) {
                        // An empty link skips navigation, but the event card click is still
                        // tracked.
                        FragmentActivity fragmentActivity = localFeedEvent.getLink().length() > 0 ? it : null;
                        if (fragmentActivity != null) {
                            Routers.build(localFeedEvent.getLink()).open(fragmentActivity);
                        }
                    }
                    NearbyFeedController.this.getTrackHelper().trackEventCard(false, localFeedEvent.getImageUrl(), localFeedEvent.getId());
                }
            }));
            multiTypeAdapter.a(BannerModel.class, new MediaAdAdapter(new ItemClickListener() {

                @Override
                public void onItemClick(BannerModel bannerModel, int position) {
                    NearbyFeedController.this.getTrackHelper().trackAdItem(bannerModel, position, false);
                }
            }));
            this.adapterRegistered = true;
        }
    }

    public final void registerMediaAdsBinder() {
        this.adapter.a(Reflection.getOrCreateKotlinClass(MediaBean.class), new MediaAdsBannerViewBinder(new MediaBeanListener() {

            @Override
            public boolean isMediaEnabled() {
                return true;
            }

            @Override
            public void onMediaClick(MediaBean mediaBean, int position) {
                ImpressionTracker trackHelper = NearbyFeedController.this.getTrackHelper();
                String cursor_score = mediaBean.getCursor_score();
                String type = mediaBean.type;
                String id = mediaBean.getId();
                String link = mediaBean.getLink();
                String title = mediaBean.getTitle();
                List list = mediaBean.images_list;
                trackHelper.trackAdItem(new BannerModel(cursor_score, type, id, link, title, list), position, false);
            }

            @Override
            public void onMediaTrack(String str, MediaBean mediaBean, int i) {
            }
        }));
    }

    public final void registerNoteItemBinder() {
        this.adapter.a(NoteItemBean.class, new ExploreNoteAdapter(true, false, new NoteItemListener() {

            @Override
            public void onItemCollect(int i, NoteItemBean noteItemBean) {
                NearbyFeedController.this.onLikeClick(i, noteItemBean);
            }

            @Override
            public void onItemLike(int i, NoteItemBean noteItemBean) {
                NearbyFeedController.this.onUnlikeClick(i, noteItemBean);
            }

            @Override
            public void onItemView(int position, NoteItemBean noteItemBean, View view, boolean isCollect) {
                NearbyFeedController.this.onNoteClick(position, noteItemBean, view, isCollect);
            }

            @Override
            public void onItemClick(int i, NoteItemBean noteItemBean) {
                NearbyFeedController.this.onLiveUserClick(i, noteItemBean);
            }

            @Override
            public void onItemShare(int i, NoteItemBean noteItemBean) {
                NearbyFeedController.this.onLiveUserImpression(i, noteItemBean);
            }

            @Override
            public void onNoteTrack(String type, NoteItemBean noteItemBean, int position, String feedbackType, String typeId) {
                NearbyFeedController.this.onFeedbackClick(type, noteItemBean, position, feedbackType, typeId);
            }
        }));
    }

    /**
     * Does nothing if permission and location services are both available. The location-settings
     * branch is taken only when the permission is granted and location services are off. In every
     * other case the runtime request runs the first time or if a rationale should be shown;
     * otherwise the app settings page opens.
     */
    public final void requestLocationPermission(FragmentActivity fragmentActivity) {
        if (!hasLocationPermission(fragmentActivity)) {
            // True when the permission is missing, or when it is held and location is on; the else
            // branch covers only granted with services off.
            if (!PermissionChecker.INSTANCE.hasPermission(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION") || DeviceInfo.isLocationEnabled(fragmentActivity)) {
                if (!permissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                    permissionRequested = true;
                    PermissionChecker.INSTANCE.requestPermissions(fragmentActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, granted -> {
                        onLocationVisible(true);
                        return Unit.INSTANCE;
                    }, denied -> {
                        onLocationVisible(false);
                        return Unit.INSTANCE;
                    });
                } else {
                    CollectionInjector.INSTANCE.openAppSettings(fragmentActivity);
                }
            } else {
                // permission granted but location services are off
                CollectionInjector.INSTANCE.openLocationSettings(fragmentActivity);
            }
        }
    }

    public final void showEmptyTips() {
        String it;
        Context context = this.fragment.getContext();
        if (context != null) {
            Resources resources = context.getResources();
            if (!(resources == null || (it = resources.getString(R.string.matrix_explore_show_empty_tips)) == null)) {
                ToastUtils.show(it);
            }
        }
    }

    /**
     * Shows the guide dialog at most once per controller, and only while location is not usable.
     * permissionGuideShown is set only after the view inflates, so a null view lets a later call
     * try again.
     */
    public final void showPermissionGuide(FragmentActivity fragmentActivity) {
        if (!hasLocationPermission(fragmentActivity) && !this.permissionGuideShown) {
            View view = View.inflate(fragmentActivity, R.layout.matrix_dialog_nearby_permission_guide, null);
            Dialog dialog = DialogUtils.showCenteredDialog(fragmentActivity, 17, view, null);
            // Touching outside does not close the dialog, so the user has to pick deny or grant
            // and one of the two handlers runs.
            dialog.setCanceledOnTouchOutside(false);
            if (view != null) {
                this.permissionGuideShown = true;
                ((TextView) view.findViewById(R.id.denyTextView)).setOnClickListener(clicked -> {
                    dialog.dismiss();
                    onLocationVisible(false);
                });
                ((TextView) view.findViewById(R.id.grantTextView)).setOnClickListener(clicked -> {
                    dialog.dismiss();
                    requestLocationPermission(fragmentActivity);
                });
            }
        }
    }

    /**
     * Acts only when the state changes. Losing access clears locationGranted and rebuilds the list
     * with its channel header through the repository. Gaining access, when it was not granted
     * before, reloads the whole feed. Repeated calls with the same value do nothing.
     */
    public final void onLocationVisible(boolean visible) {
        if (!visible) {
            if (this.locationGranted) {
                this.locationGranted = false;
                observeDispatchUpdates();
            }
        } else if (!this.locationGranted) {
            loadData();
        }
    }

    public final void resetLinker() {
        DislikePresenter linker = getLinker();
        if (linker != null) {
            linker.attachNoteChildren();
        }
        DislikePresenter linker2 = getLinker();
        if (linker2 != null) {
            linker2.attachMediaChildren();
        }
    }

    /**
     * Reacts to each page visibility change. When visible, it may show the permission guide,
     * starts exposure tracking once and reloads the feed, except in the pending-refresh case
     * handled below.
     */
    public final Disposable observeVisibility() {
        return RxUtils.subscribeWithScope(getPresenter().getLoadMoreSignal(), this, (Boolean visible) -> {
            FragmentActivity it = getFragment().getActivity();
            if (it != null) {
                FragmentActivity fragmentActivity = visible ? it : null;
                if (fragmentActivity != null) {
                    showPermissionGuide(fragmentActivity);
                }
            }
            // exposureTracking makes startTracking run once per controller, however many times the
            // page becomes visible.
            if (visible && !this.exposureTracking) {
                this.exposureTracking = true;
                getTrackHelper().startTracking(getPresenter().getRecyclerView(),
                        () -> Intrinsics.areEqual((Boolean) getPresenter().getLoadMoreSignal().getValue(), Boolean.valueOf(true)),
                        (Integer position) -> {
                            if (FeatureFlags.INSTANCE.isNoteCard()) {
                                return getNearbyRepository().getItemAt(position);
                            }
                            return CollectionsKt.getOrNull(getAdapter().a(), position);
                        });
            }
            // Computed before loadData() runs, because loadData() overwrites locationGranted. It
            // is true only when access is usable now but was not usable at the last load.
            boolean locationJustGranted = hasLocationPermission(getFragment().getActivity()) && !this.locationGranted;
            if (visible) {
                // a pending refresh without new location access only reloads when a note id is set
                if (this.pendingRefresh && !locationJustGranted) {
                    if (!(getNearbyRepository().getNoteId().length() > 0)) {
                        return Unit.INSTANCE;
                    }
                }
                loadData();
            }
            return Unit.INSTANCE;
        }, new VisibilityErrorLogRef(MatrixLogger.instance));
    }

    /**
     * A refresh signal jumps to the top before reloading, so the new first page is in view.
     */
    public final void observeScrollToTop() {
        RxUtils.subscribeWithScope(getPresenter().getRefreshSignal(), this, unit -> {
            getPresenter().getRecyclerView().scrollToPosition(0);
            loadData();
            return Unit.INSTANCE;
        }, new ScrollToTopErrorLogRef(MatrixLogger.instance));
    }

    public final Disposable observeDispatchUpdates() {
        return RxUtils.subscribeWithScope(this.nearbyRepository.addChannelHeaderAndUpdate(), this, pair -> {
            dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }, new ChannelHeaderErrorLogRef(MatrixLogger.instance));
    }

    public final void observeLoadMore() {
        RxUtils.subscribeWithScope(this.nearbyRepository.loadCachedFeed(), this, pair -> {
            handleNearbyResult(pair, true);
            return Unit.INSTANCE;
        }, new CachedFeedErrorLogRef(MatrixLogger.instance));
    }

    /**
     * Order matters: scroll-to-top and swipe-refresh handlers are set up before bindAdapter
     * registers the binders and attaches the recycler view. Swipe refresh is disabled in kids
     * mode.
     */
    public final void setupFeed() {
        observeScrollToTop();
        getPresenter().setupSwipeRefresh(!ValraNixManager.INSTANCE.isValraNixEnabled(), () -> {
            loadData();
            return Unit.INSTANCE;
        });
        bindAdapter();
    }

    /**
     * Handles the result of a refresh, a next-page load or a cached-feed load. An empty or null
     * list only shows a toast and returns, so the adapter keeps its current items. Only a
     * non-empty refresh or next-page result sets pendingRefresh; a cached-feed result
     * (isLoadMoreEvent true) leaves it as it is.
     */
    public final void handleNearbyResult(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> nearbyResult, boolean isLoadMoreEvent) {
        boolean isEmpty;
        List list = (List) nearbyResult.getFirst();
        if (list == null || list.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            showEmptyTips();
            return;
        }
        RunIfKt.runIf(!isLoadMoreEvent, () -> {
            this.pendingRefresh = true;
            return Unit.INSTANCE;
        });
        dispatchUpdatesToRecyclerView(nearbyResult);
    }

    /**
     * Applies a new list and its precomputed DiffResult. The layout manager state is saved before
     * the swap and restored after it. If there is no layout manager, a null state is saved and
     * nothing is restored.
     */
    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> update) {
        // keep the scroll position across the diff update
        Parcelable krvStates;
        RecyclerView.LayoutManager layoutManager = getPresenter().getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            krvStates = layoutManager.onSaveInstanceState();
        } else {
            krvStates = null;
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // The new list must be set before the diff is dispatched, so the item counts the adapter
        // reports match the positions the diff notifies.
        multiTypeAdapter.a((List<?>) update.getFirst());
        update.getSecond().dispatchUpdatesTo(multiTypeAdapter);
        RecyclerView.LayoutManager layoutManager2 = getPresenter().getRecyclerView().getLayoutManager();
        if (layoutManager2 != null) {
            layoutManager2.onRestoreInstanceState(krvStates);
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Visibility is observed before the feed is set up, so the first visible signal can
        // trigger loadData().
        observeVisibility();
        setupFeed();
        observeLoadMore();
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.addSkinChangeListener(this);
        }
        if (FeatureFlags.INSTANCE.isNoteCard()) {
            RxUtils.subscribeWithScope(this.clicks, this, clickEvent -> {
                NoteItemBean noteItemBean = (NoteItemBean) getNearbyRepository().getItemAt(clickEvent.getPosition());
                Context context = getFragment().getContext();
                if (context != null && noteItemBean != null) {
                    ClickType type = clickEvent.getType();
                    // Maps the click type to a branch through the switch-map table; only branches
                    // 1 and 2 open the note. Nothing happens when the item at that position is
                    // missing or there is no context.
                    int i = ClickTypeSwitchMap.$SwitchMap$app$core$matrix$telmero$click$ClickType[type.ordinal()];
                    if (i == 1 || i == 2) {
                        CollectionInjector.INSTANCE.openNoteItem(context, noteItemBean, clickEvent.getPosition(), getPresenter().getPageName(), getPresenter().getTitle());
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onDetach() {
        // Unbinds exposure tracking from the recycler view and removes the skin listener before
        // the base detach runs.
        this.trackHelper.unbindRecyclerView(getPresenter().getRecyclerView());
        SkinManager skinManager = SkinManager.getInstance();
        if (skinManager != null) {
            skinManager.removeSkinChangeListener(this);
        }
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Integer it;
        super.onActivityResult(requestCode, resultCode, intent);
        // a returning page may ask to drop the item at the given position
        if (!(intent == null || (it = Integer.valueOf(intent.getIntExtra("need_remove_item_position", -1))) == null || it.intValue() <= 0)) {
            int intValue = it.intValue();
            RxUtils.subscribeWithScope(this.nearbyRepository.removeItemAt(intValue), this, pair -> {
                dispatchUpdatesToRecyclerView(pair);
                return Unit.INSTANCE;
            }, new RemoveItemErrorLogRef(MatrixLogger.instance));
        }
    }

    /**
     * A skin change refreshes styles, resets the progress background and reloads the feed so items
     * rebind with the new skin.
     */
    @Override
    public void onSkinChange(SkinManager skinManager, int i, int i2) {
        SkinRefresher.getInstance().refresh();
        getPresenter().resetProgressBackground();
        loadData();
    }

    public final void observeAllEvents() {
        observeNoteItemEvents();
        observeMediaBannerClicks();
    }
}
