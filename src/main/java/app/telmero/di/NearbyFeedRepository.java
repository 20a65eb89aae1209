/*
 * Loads, caches and reshapes the nearby feed as RxJava streams that each emit the list to show,
 * paired with a DiffUtil result against the list shown before. Refresh and load-more both fetch
 * JSON pages through the local feed service, turn them into item beans, save the first items to a
 * disk cache, advance the cursor from the last item and, behind the note-card feature flag,
 * convert notes to note cards before diffing. The fields are shared state: itemList holds the
 * accumulated items, pendingList holds the converted list while the flag is on, cursorScore feeds
 * the next load-more request and noteId goes with the next request. isLoading is set when a load
 * is subscribed and cleared when it terminates, and failures become a placeholder or unchanged
 * list through handleError.
 */
package app.telmero.di;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.model.LocalFeedService;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils;
import com.lorvodex.matrix.v2.utils.DoubleRowFeedDiffCalculator;
import com.lorvodex.skynet.utils.ServerError;
import com.lorvodex.utils.XYUtilsCenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.lorvodex.account.login.status.LoginStatus;
import app.valranix.core.ValraNixManager;
import welvomex.model.WelvoMexEmpty;
import app.creator.config.FeatureFlags;
import com.app.matrix.explorefeed.cache.local.LocalFeedCacheManager;
import app.feed.model.ExploreAdItem;
import app.feed.model.LocalFeedEvent;
import app.feed.model.NearbyChannel;
import app.explore.feed.model.RefreshType;
import app.core.location.common.util.LocationUtils;
import com.app.matrix.explorefeed.utils.RequestUUIDUtil;
import app.fenriren.ServiceProvider;
import com.app.matrix.feed.base.BaseFeedRepository;
import matrix.card.click.NoteCardConverter;
import matrix.nearby.model.BannerModel;
import matrix.nearby.model.CardType;
import matrix.nearby.model.PlaceHolderModel;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.utils.rx.RxSchedulers;
import app.core.widgets.toast.ToastUtils;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyFeedRepository extends BaseFeedRepository {

    /**
     * Read once when refreshFeed or loadMoreFeed builds its stream, set to true when that stream
     * is subscribed and back to false when it completes or fails; compareAndSet leaves it alone if
     * it already holds the target value.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Sent with the next refresh or load-more request and reset to an empty string when that
     * request's stream finishes.
     */
    public String noteId = "";
    /**
     * With the note-card flag off, this is the list last emitted to the view. With it on, it holds
     * the raw items before note-card conversion: refresh replaces it, while load-more and cache
     * reads append to it through setItemsKeepLoadMore. updateList and the like and dislike calls
     * replace it as a whole.
     */
    public List<? extends Object> itemList = CollectionsKt.emptyList();
    /**
     * Set and read only while the note-card flag is on: it holds the converted list last emitted
     * by refresh, load-more or a cache read, and getList returns it.
     */
    public List<? extends Object> pendingList = CollectionsKt.emptyList();
    /**
     * Cursor for the next load-more request; refresh ignores it and sends an empty cursor.
     * updateCursorScore sets it from the last real item of each page.
     */
    public String cursorScore = "";
    public final Context context;

    public NearbyFeedRepository(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a position outside itemList instead of throwing. The cast to T is
     * unchecked, so a wrong type fails only where the caller uses the result.
     */
    public final <T> T getItemAt(int position) {
        return (T) CollectionsKt.getOrNull(this.itemList, position);
    }

    /**
     * Only NoteItemBean items change, and only while the note-card flag is on; every other item,
     * and every note when the flag is off, comes back as the same object.
     */
    public final Object transformItem(Object item) {
        return (!(item instanceof NoteItemBean) || !FeatureFlags.INSTANCE.isNoteCard()) ? item : NoteCardConverter.convertToNoteCard((NoteItemBean) item, true);
    }

    /**
     * Falls back to an empty string when LocationUtils has no location, so requests always get a
     * non-null latlon.
     */
    public final String getLatlon() {
        String latlon = LocationUtils.getLatlon(this.context);
        return latlon != null ? latlon : "";
    }

    /**
     * An empty input yields an empty list with no header and no load-more marker. Otherwise the
     * header is the channel bar when channels exist and permission is granted, an ExploreAdItem
     * when permission is missing, and nothing when permission is granted but no channels came
     * back. The items follow, then a load-more marker. Example: two notes without permission give
     * [ExploreAdItem, note, note, load-more].
     */
    public final List<Object> buildListWithChannel(List<? extends Object> list, NearbyChannel nearbyChannel, boolean hasPermission) {
        ArrayList<Object> arrayList = new ArrayList<>();
        if (!list.isEmpty()) {
            if (!nearbyChannel.getChannels().isEmpty() && hasPermission) {
                arrayList.add(nearbyChannel);
            } else if (!hasPermission) {
                arrayList.add(new ExploreAdItem());
            }
            if (list.isEmpty()) {
                arrayList.add(createNoMorePlaceHolder());
                return arrayList;
            }
            arrayList.addAll(list);
            arrayList.add(new MatrixLoadMoreItemBean(true));
        }
        return arrayList;
    }

    /**
     * The condition reduces to this: keep the current itemList unless the error means no more
     * notes, or itemList is empty and a placeholder is wanted, in which case a single no-more
     * placeholder is returned. Example: isNoMore false, itemList empty and placeHolderWhenEmpty
     * true give [placeholder]. isNoMore true always gives [placeholder], even over a non-empty
     * list.
     */
    public final List<Object> getErrorList(boolean isNoMore, boolean placeHolderWhenEmpty) {
        if (!isNoMore && !this.itemList.isEmpty() || !isNoMore && (!this.itemList.isEmpty() || !placeHolderWhenEmpty)) {
            return (List<Object>) this.itemList;
        }
        return (List) CollectionsKt.listOf(new PlaceHolderModel[]{createNoMorePlaceHolder()});
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> likeOrUnlikeNote(int position, String id, boolean like) {
        // The base class builds the request from the current itemList. Once a new list is emitted,
        // it becomes itemList, so later diffs start from it. Results are delivered on the main
        // thread.
        Observable observable = likeOrUnLikeRequest(position, id, like, this.itemList)
                .doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        NearbyFeedRepository.this.itemList = (List) pair.getFirst();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Same as likeOrUnlikeNote: itemList is updated only with the list that is emitted.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> dislikeRecommend3(String id, String type, String targetId, String recommendTrackId, int position, String feedbackType, String feedCategory) {
        // The list is passed as a lambda, so the base class reads itemList at the moment it
        // invokes it rather than when this method is called.
        Observable observable = dislikeRecommend(targetId, type, id, recommendTrackId, feedbackType, feedCategory, () -> this.itemList, position)
                .doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        NearbyFeedRepository.this.itemList = (List) pair.getFirst();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public final Observable<List<JsonObject>> loadLocalFeedNotes(String cursor, String latlon, RefreshType refreshType, String noteId) {
        LocalFeedService service = ServiceProvider.getLocalFeedService();
        String uuid = RequestUUIDUtil.getTheHomeFeedUUID();
        // The refresh type is sent as its enum ordinal, so reordering the RefreshType constants
        // changes what the server receives. Each call also attaches the home feed request UUID.
        return service.queryLocalFeed(cursor, latlon, uuid, refreshType.ordinal(), noteId);
    }

    public final Observable<NearbyChannel> loadNearbyChannel(boolean hasPermission) {
        Observable observable;
        // Without location permission no request is made and an empty NearbyChannel is emitted.
        // Errors from the categories request never reach the subscriber, because onErrorReturn
        // replaces them with EmptyChannelOnError's value and completes.
        if (hasPermission) {
            observable = ServiceProvider.getLocalFeedService().getCategories(getLatlon()).map(ChannelListMapper.INSTANCE);
        } else {
            observable = Observable.just(new NearbyChannel());
        }
        return observable.onErrorReturn(EmptyChannelOnError.INSTANCE);
    }

    public final Observable<List<JsonObject>> loadNearbyNoteList(boolean isRefresh, RefreshType refreshType, String noteId) {
        String cursor;
        // A refresh always starts from an empty cursor, while load-more continues from
        // cursorScore. Because onErrorReturn sits at the end, a failed request is logged and then
        // emitted as EmptyListOnError's value, so the onErrorReturn in refreshFeed and
        // loadMoreFeed never sees that error.
        if (isRefresh) {
            cursor = "";
        } else {
            cursor = this.cursorScore;
        }
        Observable observable = loadLocalFeedNotes(cursor, getLatlon(), refreshType, noteId)
                .doOnError(new ErrorLogConsumer(refreshType))
                .doOnNext(new ListStatusConsumer(refreshType))
                .onErrorReturn(EmptyListOnError.INSTANCE);
        return observable;
    }

    public final Pair<List<Object>, DiffUtil.DiffResult> handleError(Throwable error) {
        // Any other error, including one that is not a ServerError, counts as not no-more. The
        // placeholder for an empty list is requested only for logged-out users. The emitted pair
        // does not itself update itemList or pendingList.
        ServerError serverError = error instanceof ServerError ? (ServerError) error : null;
        // -9951: show the server message and keep the current list
        if (serverError != null && serverError.getErrorCode() == -9951) {
            ToastUtils.show(error.getMessage());
            List<? extends Object> list = this.itemList;
            // Diffing the list against itself gives a result with no changes, so the view stays as
            // it is.
            return calculateDiffResult(list, list);
        }
        // -9950: fall back to the "no more notes" placeholder
        boolean isNoMore = serverError != null && serverError.getErrorCode() == -9950;
        return calculateDiffResult(getErrorList(isNoMore, !LoginStatus.isLoggedIn()), this.itemList);
    }

    /**
     * Returns list unchanged as the first element. Callers pass the list to show first and the
     * list currently shown second, and the calculator receives them in the opposite order. The
     * diff is computed synchronously on the calling thread.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> calculateDiffResult(List<? extends Object> list, List<? extends Object> list2) {
        return new Pair(list, DiffUtil.calculateDiff(new DoubleRowFeedDiffCalculator((List) list2, (List) list)));
    }

    public final void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /**
     * Does nothing unless the note-card flag is on. On refresh the page replaces itemList;
     * otherwise load-more markers are stripped from itemList and the page is appended. Example:
     * itemList [A, B, load-more] with page [C] becomes [A, B, C].
     */
    public final void setItemsKeepLoadMore(List<? extends Object> list, boolean isRefresh) {
        if (FeatureFlags.INSTANCE.isNoteCard()) {
            if (!isRefresh) {
                List<? extends Object> current = this.itemList;
                Collection<Object> arrayList = new ArrayList<>();
                for (Object obj : current) {
                    if (!(obj instanceof MatrixLoadMoreItemBean)) {
                        arrayList.add(obj);
                    }
                }
                list = CollectionsKt.plus(arrayList, list);
            }
            this.itemList = list;
        }
    }

    /**
     * Returns the list the view currently shows: pendingList with the note-card flag on, itemList
     * with it off. Diffs and merges use it as the old list.
     */
    public final List<Object> getList() {
        if (FeatureFlags.INSTANCE.isNoteCard()) {
            return (List<Object>) this.pendingList;
        }
        return (List<Object>) this.itemList;
    }

    /**
     * Strips markers the same way as setItemsKeepLoadMore, but works on getList and returns the
     * result without storing it. No new load-more marker is appended. Example: [channel, A, B,
     * load-more] plus [C, D] gives [channel, A, B, C, D].
     */
    public final List<Object> mergeWithCurrentList(List<? extends Object> list) {
        List<Object> current = getList();
        Collection<Object> arrayList = new ArrayList<>();
        for (Object obj : current) {
            if (!(obj instanceof MatrixLoadMoreItemBean)) {
                arrayList.add(obj);
            }
        }
        return CollectionsKt.plus(arrayList, list);
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> removeItemAt(int position) {
        // The copy and removal happen when this method is called, not on subscription, so an
        // invalid position throws IndexOutOfBoundsException here instead of reaching the stream's
        // error path.
        List<Object> list = new ArrayList<>(this.itemList);
        list.remove(position);
        return updateList(list);
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> refreshFeed(boolean hasPermission) {
        // When ValraNixManager reports it enabled, no request is made and the feed is replaced by
        // a single WelvoMexEmpty through updateList.
        if (ValraNixManager.INSTANCE.isValraNixEnabled()) {
            return updateList(CollectionsKt.listOf(new WelvoMexEmpty()));
        }
        Observable channelObservable = loadNearbyChannel(hasPermission);
        // Both source observables are only assembled here and run when ChannelNoteZipMapper
        // subscribes to them. The note request uses noteId as it is at this moment.
        Observable noteObservable = loadNearbyNoteList(true, RefreshType.OTHER_REFRESH, this.noteId)
                .map(new Function<List<JsonObject>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<JsonObject> list) {
                        return convertDataFromJsonList(list);
                    }
                });
        // isLoading is read once, while this method builds the stream, not when the stream is
        // subscribed.
        Observable observable = Observable.just(Boolean.valueOf(this.isLoading.get()))
                .filter(NegateBooleanFilter.INSTANCE)
                .flatMap(new ChannelNoteZipMapper(this, noteObservable, channelObservable, hasPermission))
                .doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // Caching, itemList and the cursor all use the list from before note-card
                        // conversion, so they hold NoteItemBean objects rather than note cards.
                        saveNearbyCache(list);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // Passing true replaces itemList outright instead of appending.
                        setItemsKeepLoadMore(list, true);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // The cursor comes from the last non-marker item of the fresh list, so the
                        // next load-more continues after this refresh.
                        updateCursorScore(list);
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Although it is placed after the flatMap, this fires as soon as the chain
                        // is subscribed, before the inner requests emit.
                        getIsLoading().compareAndSet(false, true);
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        // Runs on completion and on error, because it sits before onErrorReturn.
                        getIsLoading().compareAndSet(true, false);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // This must run before the conversion below. With the note-card flag on,
                        // transformItem replaces each NoteItemBean, and preRenderNoteCardText
                        // looks only at NoteItemBean items.
                        preRenderNoteCardText(list);
                    }
                }).map(new Function<List<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<Object> list) {
                        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator<Object> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(transformItem(iterator.next()));
                        }
                        return arrayList;
                    }
                }).map(new Function<List<Object>, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(List<Object> list) {
                        // A refresh diffs the new list against the whole shown list, so nothing of
                        // the old feed is kept.
                        return calculateDiffResult(list, getList());
                    }
                }).doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        // Runs after the pair has been passed downstream. An empty list leaves
                        // both lists untouched.
                        setPendingItems((List) pair.getFirst(), true);
                    }
                }).onErrorReturn(new Function<Throwable, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(Throwable th) {
                        // Errors still arriving here include a failed conversion of a page,
                        // because request errors are already replaced inside loadNearbyNoteList
                        // and loadNearbyChannel.
                        return handleError(th);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public void run() {
                        // Runs after termination or disposal, so a note id goes with one refresh
                        // only.
                        setNoteId("");
                    }
                });
        return observable;
    }

    public final void setPendingItems(List<? extends Object> list, boolean isRefresh) {
        // An empty list never replaces the current one. With the note-card flag on, only
        // pendingList is set, and itemList is left to setItemsKeepLoadMore.
        if (list.isEmpty()) {
            return;
        }
        if (FeatureFlags.INSTANCE.isNoteCard()) {
            this.pendingList = list;
            return;
        }
        this.itemList = list;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    /**
     * Every entry must carry a "model_type" field. Without it, get returns null and getAsString
     * throws, which fails the whole batch. Unknown types fall back to NoteItemBean, so new server
     * card types appear as notes rather than being dropped. Kids-mode entries ignore their JSON
     * and become a WelvoMexEmpty.
     */
    public final List<Object> convertDataFromJsonList(List<JsonObject> list) {
        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (JsonObject jsonObject : list) {
            Gson gson = new Gson();
            JsonElement jsonElement = jsonObject.get("model_type");
            String modelType = jsonElement.getAsString();
            Object item;
            // Intrinsics.areEqual is a null-safe equals that compares model_type with each card
            // type's string in turn, and the first match picks the bean class. Example: an entry
            // whose model_type equals CardType.BANNER's string is read as a BannerModel.
            if (Intrinsics.areEqual((Object) modelType, (Object) CardType.NOTE_CARD.getValueStr())) {
                item = gson.fromJson(jsonObject, NoteItemBean.class);
            } else if (Intrinsics.areEqual((Object) modelType, (Object) CardType.PLACE_HOLDER.getValueStr())) {
                item = gson.fromJson(jsonObject, PlaceHolderModel.class);
            } else if (Intrinsics.areEqual((Object) modelType, (Object) CardType.BANNER.getValueStr())) {
                item = gson.fromJson(jsonObject, BannerModel.class);
            } else if (Intrinsics.areEqual((Object) modelType, (Object) CardType.EVENT.getValueStr())) {
                item = gson.fromJson(jsonObject, LocalFeedEvent.class);
            } else if (Intrinsics.areEqual((Object) modelType, (Object) CardType.VALRANIX.getValueStr())) {
                item = new WelvoMexEmpty();
            } else {
                item = gson.fromJson(jsonObject, NoteItemBean.class);
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    public final int getDataType() {
        return 1;
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> updateList(final List<? extends Object> newList) {
        // Both the diff and the read of itemList happen on subscription, on the background
        // scheduler, so the old list is whatever itemList holds then. newList becomes itemList
        // after the pair is emitted, whatever the note-card flag, and results arrive on the main
        // thread.
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.background())
                .map(new Function<Unit, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(Unit unit) {
                        return calculateDiffResult(newList, NearbyFeedRepository.this.itemList);
                    }
                }).doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        NearbyFeedRepository.this.itemList = (List) pair.getFirst();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    /**
     * Each call returns a new instance, with its text taken from the matrix_nearby_no_more_note
     * resource and marked as the last item.
     */
    public final PlaceHolderModel createNoMorePlaceHolder() {
        String valueStr = CardType.PLACE_HOLDER.getValueStr();
        String text = ColorUtils.getString(R.string.matrix_nearby_no_more_note);
        PlaceHolderModel placeHolderModel = new PlaceHolderModel("", valueStr, 1, text, "");
        placeHolderModel.setLast(true);
        return placeHolderModel;
    }

    public final void preRenderNoteCardText(List<? extends Object> list) {
        // With the note-card flag off, each note's title is cached by its id first; with the flag
        // on, titles are skipped. Image preloading runs for every NoteItemBean in both cases, and
        // other item types are ignored.
        if (!FeatureFlags.INSTANCE.isNoteCard()) {
            ArrayList<NoteItemBean> notes = new ArrayList<>();
            for (Object obj : list) {
                if (obj instanceof NoteItemBean) {
                    notes.add((NoteItemBean) obj);
                }
            }
            for (NoteItemBean bean : notes) {
                String id = bean.getId();
                MatrixPreloadUtils.cacheNoteTitle(id, ((MultiItemBean) bean).getTitle(), false);
            }
        }
        ArrayList<NoteItemBean> notes = new ArrayList<>();
        for (Object obj : list) {
            if (obj instanceof NoteItemBean) {
                notes.add((NoteItemBean) obj);
            }
        }
        Iterator<NoteItemBean> iterator = notes.iterator();
        while (iterator.hasNext()) {
            MatrixPreloadUtils.preloadNoteImage(iterator.next());
        }
    }

    public final AtomicBoolean getIsLoading() {
        return this.isLoading;
    }

    /**
     * For example, 25 items store 10 and 4 items store 4. loadCachedFeed reads from the same key, so
     * the two names must stay in step.
     */
    public final void saveNearbyCache(List<? extends Object> list) {
        // An empty list leaves the previous cache in place.
        if (list.isEmpty()) {
            return;
        }
        // Only the first ten items are cached.
        int size = list.size();
        int count = 10;
        if (size <= 10) {
            count = list.size();
        }
        LocalFeedCacheManager cacheManager = LocalFeedCacheManager.INSTANCE;
        // The range 0 until count covers indices 0 to count minus 1, so 10 gives indices 0 to 9.
        List cacheList = CollectionsKt.slice(list, RangesKt.until(0, count));
        Application application = XYUtilsCenter.getApp();
        Context applicationContext = application.getApplicationContext();
        cacheManager.saveCache("homefeed.local.v2.nearby", cacheList, applicationContext);
    }

    /**
     * In kids mode no request is made. The diff replaces whatever getList returns with a single
     * WelvoMexEmpty, and no list field is updated.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadMoreFeed() {
        if (ValraNixManager.INSTANCE.isValraNixEnabled()) {
            Observable observable = Observable.just(calculateDiffResult(CollectionsKt.listOf(new WelvoMexEmpty()), getList()));
            return observable;
        }
        Observable observable = Observable.just(Boolean.valueOf(this.isLoading.get()))
                .filter(NegateBooleanPredicate.INSTANCE)
                .flatMap(new Function<Boolean, Observable<List<JsonObject>>>() {
                    @Override
                    public Observable<List<JsonObject>> apply(Boolean loading) {
                        // noteId is read here, when the request is made, whereas refreshFeed reads
                        // it while building its stream. Passing false makes the request use
                        // cursorScore as the cursor.
                        return loadNearbyNoteList(false, RefreshType.LOAD_MORE, getNoteId());
                    }
                }).map(new Function<List<JsonObject>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<JsonObject> list) {
                        return convertDataFromJsonList(list);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // Appends the page to itemList under the note-card flag. It must run
                        // before the cache save below, which reads itemList.
                        setItemsKeepLoadMore(list, false);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // With the flag on, the cache gets the accumulated itemList; with it off,
                        // it gets the shown list with this page appended. Either way,
                        // saveNearbyCache keeps only the first ten items.
                        saveNearbyCache(FeatureFlags.INSTANCE.isNoteCard() ? NearbyFeedRepository.this.itemList : mergeWithCurrentList(list));
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // The cursor advances only from this page's last item, and an empty page
                        // leaves it unchanged.
                        updateCursorScore(list);
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getIsLoading().compareAndSet(false, true);
                    }
                }).doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        getIsLoading().compareAndSet(true, false);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // Runs on the raw page before conversion, for the same reason as in
                        // refreshFeed.
                        preRenderNoteCardText(list);
                    }
                }).map(new Function<List<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<Object> list) {
                        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator<Object> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(transformItem(iterator.next()));
                        }
                        return arrayList;
                    }
                }).map(new Function<List<Object>, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(List<Object> list) {
                        // Unlike a refresh, the new page is appended to the shown list before
                        // diffing, so the existing items stay and the old load-more marker is
                        // dropped.
                        return calculateDiffResult(mergeWithCurrentList(list), getList());
                    }
                }).doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        // When the shown list had items, the merged list is non-empty and so
                        // always gets stored.
                        setPendingItems((List) pair.getFirst(), false);
                    }
                }).onErrorReturn(new Function<Throwable, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(Throwable th) {
                        return handleError(th);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        // Here doFinally sits before observeOn, so it runs on the thread that
                        // ended the stream, not necessarily the main thread.
                        setNoteId("");
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public final void updateCursorScore(List<? extends Object> list) {
        // Load-more markers are filtered out first, so the cursor comes from the last real item.
        // Notes, placeholders and banners supply their own cursor score, and any other last item,
        // such as an event or an ad item, sets an empty cursor. An empty list, or one holding only
        // markers, leaves cursorScore unchanged. Example: [note, banner, load-more] takes the
        // banner's score.
        Object lastItem = CollectionsKt.lastOrNull(list.stream().filter(item -> !(item instanceof MatrixLoadMoreItemBean)).collect(java.util.stream.Collectors.toList()));
        if (lastItem != null) {
            String score;
            if (lastItem instanceof NoteItemBean) {
                score = ((NoteItemBean) lastItem).cursorScore;
            } else if (lastItem instanceof PlaceHolderModel) {
                score = ((PlaceHolderModel) lastItem).getCursorScore();
            } else if (lastItem instanceof BannerModel) {
                score = ((BannerModel) lastItem).getCursorScore();
            } else {
                score = "";
            }
            this.cursorScore = score;
        }
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadCachedFeed() {
        // getCache is called when this method runs, on the caller's thread; subscribeOn moves only
        // the later steps to the background. A cache read changes neither isLoading nor
        // cursorScore.
        Observable cacheObservable = Observable.just(Optional.fromNullable(LocalFeedCacheManager.INSTANCE.getCache("homefeed.local.v2.nearby")));
        Observable observable = RxUtils.unwrapOptional(cacheObservable)
                .map(new Function<List<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<Object> list) {
                        // Only JsonObject entries are converted, and any other cached object is
                        // dropped.
                        ArrayList<JsonObject> jsonList = new ArrayList<>();
                        for (Object obj : list) {
                            if (obj instanceof JsonObject) {
                                jsonList.add((JsonObject) obj);
                            }
                        }
                        return convertDataFromJsonList(jsonList);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        // Passing false appends the cached items to itemList under the note-card
                        // flag instead of replacing it.
                        setItemsKeepLoadMore(list, false);
                    }
                }).doOnNext(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> list) {
                        preRenderNoteCardText(list);
                    }
                }).map(new Function<List<Object>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<Object> list) {
                        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator<Object> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            arrayList.add(transformItem(iterator.next()));
                        }
                        return arrayList;
                    }
                }).map(new Function<List<Object>, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<List<Object>, DiffUtil.DiffResult> apply(List<Object> list) {
                        // Cached items replace the shown list in the diff rather than being merged
                        // into it.
                        return calculateDiffResult(list, getList());
                    }
                }).doAfterNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        setPendingItems((List) pair.getFirst(), false);
                    }
                }).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> addChannelHeaderAndUpdate() {
        List<? extends Object> current = this.itemList;
        ArrayList<Object> list = new ArrayList<>();
        // Every NearbyChannel entry is removed first, so the result holds no channel bar.
        for (Object obj : current) {
            if (!(obj instanceof NearbyChannel)) {
                list.add(obj);
            }
        }
        // Make sure the list still starts with an ExploreAdItem.
        Iterator<Object> iterator = list.iterator();
        Object found;
        // The search covers the whole list, so an ExploreAdItem at any position counts. One is
        // prepended only when none is found.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof ExploreAdItem));
        List result = list;
        if (found == null) {
            result = CollectionsKt.plus(CollectionsKt.listOf(new ExploreAdItem()), list);
        }
        // Applied through updateList, so the new list becomes itemList once it is emitted.
        return updateList(result);
    }
}
