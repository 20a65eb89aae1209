/*
 * Presenter for a note feed shown by an ExploreView. It loads pages of notes through a lazily
 * created HomeFeedRepository, turns them into view items and caches them, and sends like, unlike,
 * dislike, exposure and hide requests through ExploreRepository. refreshFeeds,
 * refreshFeedsWithNote and loadMoreFeeds all lead into fetchFeedNotes. Its stream fetches on the
 * io scheduler and delivers on the main thread to renderNotes, which calls processNotes. Two
 * pieces of state carry across requests: noteItems, the accumulated raw notes, and
 * lastCursorScore, the paging cursor that processNotes advances and a load-more sends. Every
 * subscription is bound to this presenter through AutoDispose, and the login subscription from
 * init is also disposed in destroy.
 */
package app.telmero.presenter;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NativeMediaBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import com.lorvodex.skynet.utils.ServerError;

import java.util.ArrayList;
import java.util.List;

import app.base.matrix.feed.common.TrackingHelper;
import app.core.account.AccountManager;
import app.core.net.NoteApi;
import app.bean.ApiResult;
import app.bean.ExploreSearchRecommendWords;
import com.app.config.feature.FeatureConfig;
import app.notes.widgets.MatrixLogger;
import l.f0.j0.m.api.ExploreRepository;
import app.feed.model.LinkFeedItem;
import app.feed.model.LocalFeedEvent;
import feed.repository.HomeFeedRepository;
import app.explore.feed.track.ExploreCache;
import app.explore.feed.track.FeedRequestErrorTracker;
import app.explore.feed.track.HomefeedTraceTracker;
import app.explore.feed.model.RefreshType;
import matrix.nearby.model.PlaceHolderModel;
import app.utils.rx.RxSchedulers;
import app.core.widgets.toast.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Passed as the AutoDispose scope provider in every subscription, which this class can serve as
 * only through TrackingHelper.
 */
public final class TelmeRoPresenter extends TrackingHelper {

    public static final KProperty[] $$delegatedProperties;

    static {
        // Kotlin property metadata for the mExploreModel delegate; getMExploreModel reads entry 0,
        // but only the lazy delegate supplies the value.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TelmeRoPresenter.class), "mExploreModel",
                "getMExploreModel()Lcom/lorvodex/matrix/telmero/refactor/model/ExploreModel;");
        Reflection.property1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public final ExploreView exploreView;

    /**
     * Starts empty and is set by processNotes to the last rendered item's cursorScore. Only
     * load-more requests send it; refresh requests send an empty cursor instead.
     */
    public String lastCursorScore = "";

    /**
     * 所有的笔记数据，用于内存缓存展示
     */
    public ArrayList<NoteItemBean> noteItems = new ArrayList<>();

    /**
     * Holds only the login-status subscription from init, so destroy can dispose it; null until
     * init runs.
     */
    public Disposable disposable;
    /**
     * Built on the first getMExploreModel call, which happens on the io scheduler inside
     * fetchFeedNotes; later calls reuse the same repository.
     */
    public final Lazy mExploreModel$delegate = LazyKt.lazy(ExploreModelFactory.INSTANCE);

    public TelmeRoPresenter(ExploreView exploreView) {
        Intrinsics.checkParameterIsNotNull(exploreView, "exploreView");
        this.exploreView = exploreView;

    }

    public void init() {
        // The login-status stream is bound to this presenter, and the Disposable it returns is
        // kept for destroy. A second init call would overwrite that reference.
        Object proxy = AccountManager.INSTANCE.loginStatusChanges().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        this.disposable = ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer status) {
                // only the states 1 and 0 are passed on to the view
                if (status == null || status.intValue() != 1) {
                    // Example: status 1 skips both checks and refreshes; 0 passes the null check
                    // and the non-zero check; 2 or null returns early.
                    if (status == null) {
                        return;
                    }
                    if (status.intValue() != 0) {
                        return;
                    }
                }
                TelmeRoPresenter.this.exploreView.passiveRefresh();
            }
        }, LoginStateErrorHandler.INSTANCE);
    }

    /**
     * Load-more path: refresh is false, so the request sends lastCursorScore and the result is
     * appended; note id and source are null and go out as empty strings.
     */
    public void loadMoreFeeds(String channelId, String geo, int pageIndex, RefreshType refreshType, String previewAd, String adsIds, String unReadBeginNoteId, String unReadEndNoteId, int unReadCount) {
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(geo, "geo");
        Intrinsics.checkParameterIsNotNull(refreshType, "refreshType");
        Intrinsics.checkParameterIsNotNull(previewAd, "previewAd");
        Intrinsics.checkParameterIsNotNull(adsIds, "adsIds");
        Intrinsics.checkParameterIsNotNull(unReadBeginNoteId, "unReadBeginNoteId");
        Intrinsics.checkParameterIsNotNull(unReadEndNoteId, "unReadEndNoteId");
        fetchFeedNotes(channelId, geo, pageIndex, false, refreshType, previewAd, adsIds, null, null, unReadBeginNoteId, unReadEndNoteId, unReadCount);
    }

    /**
     * Refresh that also sends a specific note id and source, which fetchFeedNotes passes to
     * loadHomeFeed in place of empty strings.
     */
    public final void refreshFeedsWithNote(String channelId, String geo, int pageIndex, RefreshType refreshType, String previewAd, String adsIds, String noteId, String noteSource, String unReadBeginNoteId, String unReadEndNoteId, int unReadCount) {
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(geo, "geo");
        Intrinsics.checkParameterIsNotNull(refreshType, "refreshType");
        Intrinsics.checkParameterIsNotNull(previewAd, "previewAd");
        Intrinsics.checkParameterIsNotNull(adsIds, "adsIds");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteSource, "noteSource");
        Intrinsics.checkParameterIsNotNull(unReadBeginNoteId, "unReadBeginNoteId");
        Intrinsics.checkParameterIsNotNull(unReadEndNoteId, "unReadEndNoteId");
        fetchFeedNotes(channelId, geo, pageIndex, true, refreshType, previewAd, adsIds, noteId, noteSource, unReadBeginNoteId, unReadEndNoteId, unReadCount);
    }

    /**
     * Plain refresh: empty cursor, with note id and source null, which fetchFeedNotes turns into
     * empty strings.
     */
    public void refreshFeeds(String channelId, String geo, int pageIndex, RefreshType refreshType, String previewAd, String adsIds, String unReadBeginNoteId, String unReadEndNoteId, int unReadCount) {
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        Intrinsics.checkParameterIsNotNull(geo, "geo");
        Intrinsics.checkParameterIsNotNull(refreshType, "refreshType");
        Intrinsics.checkParameterIsNotNull(previewAd, "previewAd");
        Intrinsics.checkParameterIsNotNull(adsIds, "adsIds");
        Intrinsics.checkParameterIsNotNull(unReadBeginNoteId, "unReadBeginNoteId");
        Intrinsics.checkParameterIsNotNull(unReadEndNoteId, "unReadEndNoteId");
        fetchFeedNotes(channelId, geo, pageIndex, true, refreshType, previewAd, adsIds, null, null, unReadBeginNoteId, unReadEndNoteId, unReadCount);
    }

    /**
     * On success the item at position is removed on the main thread; errors go to
     * DislikeErrorHandler and are dropped, leaving the item in place. position is the index
     * captured at call time and is not looked up again when the response arrives.
     */
    public void reportDislike(String noteId, String type, String targetId, String trackId, final int position, String feedbackType, String feedCategory) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(feedCategory, "feedCategory");
        Observable observable = ExploreRepository.INSTANCE.dislikeRecommend2(targetId, type, noteId, trackId, feedbackType, feedCategory).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "NoteModel.dislikeRecomme…dSchedulers.mainThread())");
        Object proxy = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<ApiResult>() {
            @Override
            public final void accept(ApiResult apiResult) {
                TelmeRoPresenter.this.exploreView.removeItem(position);
            }
        }, DislikeErrorHandler.INSTANCE);
    }

    /** The signed-in user likes the note; the view counts the like once the server has taken it. */
    public final void likeNote(final int position, final NoteItemBean noteItemBean) {
        // noteItemBean must be non-null, since getId is called on it directly. onLikeSuccess runs
        // on the main thread only after success; a failure is only logged, so the view is not
        // told.
        Object proxy = ExploreRepository.INSTANCE.like(noteItemBean.getId()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this));
        ((ObservableSubscribeProxy<ApiResult>) proxy).subscribe(result -> this.exploreView.onLikeSuccess(position, noteItemBean),
                new FunctionConsumer(new NoteActionErrorLogReference(MatrixLogger.INSTANCE)));
    }

    /** The signed-in user takes back their like; the view uncounts it once the server has taken it. */
    public final void unlikeNote(final int position, final NoteItemBean noteItemBean) {
        // Same flow as likeNote against the repository's dislike endpoint: onUnlikeSuccess runs on
        // the main thread after success, and a failure is only logged.
        Object proxy = ExploreRepository.INSTANCE.dislike(noteItemBean.getId()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this));
        ((ObservableSubscribeProxy<ApiResult>) proxy).subscribe(result -> this.exploreView.onUnlikeSuccess(position, noteItemBean),
                new FunctionConsumer(new NoteActionErrorLogReference(MatrixLogger.INSTANCE)));
    }

    /**
     * The view is told first, without waiting for the server. The request has no observeOn, so its
     * consumers run on whatever thread the request delivers on, and a failure is only logged.
     */
    public void onNoteExposed(int position, NoteItemBean noteItemBean) {
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        this.exploreView.onItemShare(position, noteItemBean);
        NoteApi noteApi = ExploreRepository.INSTANCE;
        String id = noteItemBean.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        Object proxy = noteApi.exposeNote(id).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(NoteExposedConsumer.INSTANCE, new FunctionConsumer(new NoteActionErrorLogReference(MatrixLogger.INSTANCE)));
    }

    /**
     * The item is removed before the request, so a failed hide is only logged and the item is not
     * put back. There is no observeOn here either.
     */
    public void onNoteHidden(int position, NoteItemBean noteItemBean) {
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        this.exploreView.removeItem(position);
        NoteApi noteApi = ExploreRepository.INSTANCE;
        String id = noteItemBean.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "noteItemBean.id");
        Object proxy = noteApi.hideNote(id).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(NoteHiddenConsumer.INSTANCE, new FunctionConsumer(new HideNoteErrorLogReference(MatrixLogger.INSTANCE)));
    }

    @Override
    public void destroy() {
        // super.destroy runs first; only the login subscription is disposed explicitly, while the
        // others are bound through AutoDispose.
        super.destroy();
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    /**
     * A refresh replaces the items shown and a load-more appends them. Both paths advance
     * lastCursorScore through processNotes.
     */
    public final void renderNotes(boolean refresh, List<? extends NoteItemBean> list, String channelId) {
        if (refresh) {
            this.exploreView.showNotes(processNotes(list, channelId));
        } else {
            this.exploreView.showMoreNotes(processNotes(list, channelId));
        }
    }

    /**
     * Target types other than MediaBean and NativeMediaBean are left untouched; processNotes
     * passes only these two.
     */
    public final void fillFromNoteItem(Object target, NoteItemBean noteItemBean) {
        if (target instanceof MediaBean) {
            ((MediaBean) target).convertFromNoteItemBean(noteItemBean);
        } else if (target instanceof NativeMediaBean) {
            ((NativeMediaBean) target).convertFromNoteItemBean(noteItemBean);
        }
    }

    /**
     * refresh chooses the cursor, how noteItems changes and which view indicators move;
     * refreshType only shapes the request for the recommend channel and is reported to the tracker
     * as given. Stream order: io fetch, state update and preload, switch to the main thread, then
     * the cache writes on completion or error handling.
     */
    public final void fetchFeedNotes(final String channelId, final String geo, final int pageIndex, final boolean refresh, final RefreshType refreshType, final String previewAd, final String adsIds, final String noteId, final String noteSource, final String unReadBeginNoteId, final String unReadEndNoteId, final int unReadCount) {
        RefreshType selectedType;
        // only the recommend channel keeps the caller's refresh type
        if (Intrinsics.areEqual((Object) channelId, (Object) "homefeed_recommend")) {
            selectedType = refreshType;
        } else {
            // Example: for any channel id other than homefeed_recommend, the request uses
            // OTHER_REFRESH whatever the caller passed.
            selectedType = RefreshType.OTHER_REFRESH;
        }
        final RefreshType requestType = selectedType;
        HomefeedTraceTracker.INSTANCE.startApiTrace();
        // holds the fetched notes of a refresh, for the first-page cache
        final Ref.ObjectRef<List<? extends NoteItemBean>> refreshedNotes = new Ref.ObjectRef<>();
        // Each call gets its own holder, shared by the doOnNext and doOnComplete lambdas of this
        // request only.
        refreshedNotes.element = null;
        // Starting from a single Unit and moving to io makes the repository call, and the lazy
        // repository creation, happen off the caller's thread.
        Observable feedRequestObservable = Observable.just(Unit.INSTANCE).observeOn(RxSchedulers.io()).flatMap(new Function<Unit, Observable<List<? extends NoteItemBean>>>() {
            @Override
            public final Observable<List<? extends NoteItemBean>> apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                HomeFeedRepository exploreModel = TelmeRoPresenter.this.getMExploreModel();
                // A refresh sends an empty cursor; a load-more sends the cursor left by the last
                // processNotes run. It is read when the stream runs, so a load-more started before
                // the previous page has rendered sends the older cursor.
                String cursorScore = refresh ? "" : TelmeRoPresenter.this.lastCursorScore;
                String requestNoteId = noteId;
                // Null note id and source become empty strings, since loadMoreFeeds and
                // refreshFeeds pass null.
                if (requestNoteId == null) {
                    requestNoteId = "";
                }
                String requestNoteSource = noteSource;
                if (requestNoteSource == null) {
                    requestNoteSource = "";
                }
                return (Observable) exploreModel.loadHomeFeed(channelId, cursorScore, geo, pageIndex, requestType, previewAd, adsIds, requestNoteId, requestNoteSource, unReadBeginNoteId, unReadEndNoteId, unReadCount);
            }
        }).doOnNext(new Consumer<List<? extends NoteItemBean>>() {
            @Override
            public final void accept(List<? extends NoteItemBean> list) {
                // Runs on the io scheduler before rendering; if the repository emits more than one
                // list, only the last is kept for the first-page cache.
                refreshedNotes.element = refresh ? list : null;
                if (refresh) {
                    // A refresh replaces noteItems with a copy of the page and a load-more appends
                    // to it, so a refresh of 20 followed by a load-more of 15 leaves 35 notes.
                    TelmeRoPresenter.this.noteItems = new ArrayList<>(list);
                } else {
                    TelmeRoPresenter.this.noteItems.addAll(list);
                }
                ExploreView view = TelmeRoPresenter.this.exploreView;
                Intrinsics.checkExpressionValueIsNotNull((Object) list, "it");
                // Both view calls run here on the io scheduler, before MatrixPreloadMapper's
                // preload and before any rendering.
                view.preloadNotes(list);
                TelmeRoPresenter.this.exploreView.prefetchNoteDetails(list);
            }
        }).map(MatrixPreloadMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public final void run() {
                // After the observeOn, so on the main thread, this runs on both completion and
                // error: a refresh stops the refreshing indicator and a load-more re-enables
                // loading more.
                TelmeRoPresenter.this.toggleLoading(refresh);
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable subscription) {
                // Runs when subscribe is called, on the caller's thread and before the request: a
                // refresh shows the refreshing indicator, a load-more hides the end-of-list
                // marker.
                TelmeRoPresenter.this.updateRefreshState(refresh);
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                // Non-null only after a refresh that emitted a list.
                List list = (List) refreshedNotes.element;
                if (list != null) {
                    // cache at most the first 10 notes of a refresh
                    int count = 10;
                    // Example: a refresh of 25 notes caches notes 0 to 9, one of 4 caches all 4,
                    // and an empty refresh saves an empty list.
                    if (list.size() <= 10) {
                        count = list.size();
                    }
                    List subList = list.subList(0, count);
                    ExploreCache.repo.saveFirstPage(channelId, subList, TelmeRoPresenter.this.exploreView.getViewContext());
                }
                // The whole accumulated list is cached after both refresh and load-more, so an
                // empty load-more page still saves the earlier pages; nothing is saved when
                // noteItems is empty.
                if (!TelmeRoPresenter.this.noteItems.isEmpty()) {
                    ExploreCache.repo.saveNotes(channelId, TelmeRoPresenter.this.noteItems);
                }
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // doOnTerminate also calls toggleLoading, so on error it runs twice for the same
                // flag.
                TelmeRoPresenter.this.toggleLoading(refresh);
                // A failed load-more shows the end-of-list marker; a failed refresh does not.
                if (!refresh) {
                    TelmeRoPresenter.this.exploreView.showLoadMoreEnd();
                }
                // Every ServerError returns here, before the tracker calls below. Only code -9951
                // shows the server's message; -9950 and other codes return silently.
                if (throwable instanceof ServerError) {
                    int errorCode = ((ServerError) throwable).getErrorCode();
                    if (errorCode != -9950) {
                        // the server's message is shown for error code -9951
                        if (errorCode == -9951) {
                            ToastUtils.show(throwable.getMessage());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Only errors that are not ServerError reach this point. They are reported with
                // status 3 and the caller's refreshType, not requestType, and only while the
                // error-log switch is on.
                if (FeatureConfig.errorLogSwitch.isEnabled()) {
                    FeedRequestErrorTracker.INSTANCE.reportChannelRequestResult(channelId, 3, throwable, refreshType);
                    FeedRequestErrorTracker.INSTANCE.reportExploreRequestError(3, throwable, refreshType);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) feedRequestObservable, "feedRequestObservable\n  …      }\n                }");
        Object proxy = feedRequestObservable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe(new Consumer<List<? extends NoteItemBean>>() {
            @Override
            public final void accept(List<? extends NoteItemBean> list) {
                // Runs on the main thread. Rendering comes first and advances lastCursorScore,
                // then status 2 is reported for an empty page, or 1 otherwise. Errors reach the
                // second consumer after doOnError has run.
                TelmeRoPresenter presenter = TelmeRoPresenter.this;
                boolean isRefresh = refresh;
                Intrinsics.checkExpressionValueIsNotNull((Object) list, "it");
                presenter.renderNotes(isRefresh, list, channelId);
                // An empty page still goes through renderNotes, so an empty refresh shows an empty
                // list and leaves lastCursorScore unchanged.
                if (list.isEmpty()) {
                    FeedRequestErrorTracker.INSTANCE.reportChannelRequestResult(channelId, 2, (Throwable) null, refreshType);
                    FeedRequestErrorTracker.INSTANCE.reportExploreRequestError(2, (Throwable) null, refreshType);
                    return;
                }
                FeedRequestErrorTracker.INSTANCE.reportChannelRequestResult(channelId, 1, (Throwable) null, refreshType);
                FeedRequestErrorTracker.INSTANCE.reportExploreRequestError(1, (Throwable) null, refreshType);
            }
        }, new FunctionConsumer(new FeedNotesErrorLogReference(MatrixLogger.INSTANCE)));
    }

    /**
     * Called when the feed stream terminates; the refresh flag picks which indicator is reset.
     */
    public final void toggleLoading(boolean refresh) {
        if (refresh) {
            this.exploreView.finishRefresh();
        } else {
            this.exploreView.enableLoadMore();
        }
    }

    /**
     * The subscription-time counterpart of toggleLoading.
     */
    public final void updateRefreshState(boolean refresh) {
        if (refresh) {
            this.exploreView.showRefreshing();
        } else {
            this.exploreView.hideLoadMoreEnd();
        }
    }

    public final HomeFeedRepository getMExploreModel() {
        Lazy lazy = this.mExploreModel$delegate;
        // The property entry is fetched but not needed; the value comes from the lazy alone.
        KProperty kProperty = $$delegatedProperties[0];
        return (HomeFeedRepository) lazy.getValue();
    }

    /**
     * Maps each note to a view item by modelType. Any other type is added as the note itself. For
     * every item the cursor advances, so lastCursorScore ends at the last item's cursorScore (an
     * advertisement keeps the one before it), and an empty list leaves it unchanged.
     */
    public final ArrayList<Object> processNotes(List<? extends NoteItemBean> list, String channelId) {
        Intrinsics.checkParameterIsNotNull(list, "response");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        ArrayList<Object> arrayList = new ArrayList<>();
        for (NoteItemBean noteItemBean : list) {
            // modelType is compared with areEqual, so a null modelType matches no branch and the
            // note itself is added.
            if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "banner")) {
                MediaBean mediaBean = new MediaBean();
                fillFromNoteItem(mediaBean, noteItemBean);
                arrayList.add(mediaBean);
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "ads")) {
                NativeMediaBean nativeMediaBean = new NativeMediaBean();
                fillFromNoteItem(nativeMediaBean, noteItemBean);
                arrayList.add(nativeMediaBean);
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "webview")) {
                // Webview items become LinkFeedItem with the note's size; a null id or link makes
                // the checks throw.
                String id = noteItemBean.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "it.id");
                int width = noteItemBean.width;
                int height = noteItemBean.height;
                String link = noteItemBean.link;
                Intrinsics.checkExpressionValueIsNotNull((Object) link, "it.link");
                arrayList.add(new LinkFeedItem(id, width, height, link));
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "placeholder")) {
                String cursorScore = noteItemBean.cursorScore;
                Intrinsics.checkExpressionValueIsNotNull((Object) cursorScore, "it.cursorScore");
                String modelType = noteItemBean.modelType;
                Intrinsics.checkExpressionValueIsNotNull((Object) modelType, "it.modelType");
                int uiType = noteItemBean.uiType;
                // Placeholder, search-query and event items cast the note to MultiItemBean, so
                // such notes must be of that subtype or a ClassCastException is thrown.
                String title = ((MultiItemBean) noteItemBean).getTitle();
                String subTitle = ((MultiItemBean) noteItemBean).getSubTitle();
                arrayList.add(new PlaceHolderModel(cursorScore, modelType, uiType, title, subTitle));
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "search_recommend_query")) {
                String id = noteItemBean.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "it.id");
                String title = ((MultiItemBean) noteItemBean).getTitle();
                List queries = noteItemBean.queries;
                Intrinsics.checkExpressionValueIsNotNull(queries, "it.queries");
                String wordRequestId = noteItemBean.wordRequestId;
                Intrinsics.checkExpressionValueIsNotNull((Object) wordRequestId, "it.wordRequestId");
                arrayList.add(new ExploreSearchRecommendWords(id, title, queries, "", wordRequestId));
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "advertisement")) {
                // adsInfo is added as it is. The item takes the cursor of the item before it, so an
                // advertisement leaves lastCursorScore unchanged.
                arrayList.add(noteItemBean.adsInfo);
                noteItemBean.cursorScore = this.lastCursorScore;
            } else if (Intrinsics.areEqual((Object) noteItemBean.modelType, (Object) "event")) {
                // Event items copy id, link, image list, aspect ratio and image URL into a
                // LocalFeedEvent; a null id, link or image makes its check throw.
                LocalFeedEvent localFeedEvent = new LocalFeedEvent();
                String id = noteItemBean.getId();
                Intrinsics.checkExpressionValueIsNotNull((Object) id, "it.id");
                localFeedEvent.setId(id);
                String link = noteItemBean.link;
                Intrinsics.checkExpressionValueIsNotNull((Object) link, "it.link");
                localFeedEvent.setLink(link);
                localFeedEvent.setImagesList(((MultiItemBean) noteItemBean).getImagesList());
                localFeedEvent.setAspectRatio(noteItemBean.getImageRatio());
                String image = noteItemBean.getImage();
                Intrinsics.checkExpressionValueIsNotNull((Object) image, "it.getImage()");
                localFeedEvent.setImageUrl(image);
                arrayList.add(localFeedEvent);
            } else {
                arrayList.add(noteItemBean);
            }
            // Runs for every branch. A null cursorScore makes the check throw mid-list, after
            // lastCursorScore already holds the previous item's cursor.
            String cursorScore = noteItemBean.cursorScore;
            Intrinsics.checkExpressionValueIsNotNull((Object) cursorScore, "it.cursorScore");
            this.lastCursorScore = cursorScore;
        }
        return arrayList;
    }
}
