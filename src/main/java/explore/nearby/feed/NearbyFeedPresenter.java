/*
 * Keeps the nearby map feed's list of cards and builds each new version of it from network pages,
 * pairing every list with a DiffUtil result. A place load starts from an empty cursor and records
 * geo and poiId, and loadNearbyNotesWithCursor then fetches later pages with the stored
 * cursorScore, geo and poiId. Each load parses JSON cards with parseModels, shapes the list with
 * refreshItems or appendLoadMore, stores it through setItems, and delivers on the main thread.
 * Both loads share the isLoading flag and skip the request while it is set, and like and dislike
 * results also replace items.
 */
package explore.nearby.feed;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.model.LocalFeedService;
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean;
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils;
import com.lorvodex.net.api.XhsApi;
import com.lorvodex.skynet.utils.ServerError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.lorvodex.account.login.status.LoginStatus;
import app.nearby.NearbyMapItemBean;
import com.app.matrix.feed.base.BaseFeedRepository;
import matrix.nearby.model.CardType;
import matrix.nearby.model.PlaceHolderModel;
import app.core.theme.color.ColorUtils;
import app.core.widgets.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyFeedPresenter extends BaseFeedRepository {
    /**
     * Set when a load pipeline is subscribed and cleared when it ends; both load methods read it
     * while building their chain and emit nothing if it is true.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Cursor for the next page, taken from the last note or placeholder of the latest page; empty
     * until a page arrives, and sent as-is by non-refresh loads.
     */
    public String cursorScore = "";
    /**
     * Holds the title of the latest place load's response, written through setLastId.
     */
    public String lastId = "";
    /**
     * Location and place used by later cursor loads; written only after a place load returns at
     * least one card, so an empty result keeps the previous values.
     */
    public String geo = "";
    public String poiId = "";
    /**
     * The list last stored by a pipeline; every diff is computed against it, and the builders in
     * this class create new lists rather than editing it.
     */
    public List<? extends Object> items = CollectionsKt.emptyList();

    /**
     * The condition reduces to: keep items unless isLoadResultError is set, or items is empty and
     * isCacheError is set; those cases yield a single no-more placeholder flagged last. For
     * example, with an empty list, a logged-in user and an error other than the load-result one,
     * the empty list comes back unchanged, while the same case logged out returns the placeholder.
     */
    public final List<Object> buildItems(boolean isLoadResultError, boolean isCacheError) {
        if ((!isLoadResultError && !items.isEmpty()) || (!isLoadResultError && (!items.isEmpty() || !isCacheError))) {
            return (List<Object>) items;
        }

        PlaceHolderModel placeHolderModel = createNoMoreItem();
        placeHolderModel.setLast(true);
        return CollectionsKt.<Object>listOf(new PlaceHolderModel[]{placeHolderModel});
    }

    /**
     * Builds a fresh placeholder row on each call; callers flag it last only when it makes up the
     * whole list.
     */
    public final PlaceHolderModel createNoMoreItem() {
        String noMoreText = ColorUtils.getString(R.string.matrix_nearby_no_more_note);
        Intrinsics.checkExpressionValueIsNotNull(noMoreText, "SkinResourcesUtils.getSt…trix_nearby_no_more_note)");
        // The no-more text and ui type 1 are this row's own; the others are PlaceHolderModel's
        // defaults, given explicitly.
        return new PlaceHolderModel("", CardType.PLACE_HOLDER.getValueStr(), 1, noMoreText, "");
    }

    /**
     * A refresh sends an empty cursor; other loads resume from the stored cursorScore. Any error
     * from the request is replaced by one empty bean, so the returned stream emits a value instead
     * of failing.
     */
    public final Observable<NearbyMapItemBean> loadNearbyMapNotesPage(boolean isRefresh, String geo, String poiId) {
        String cursor = isRefresh ? "" : this.cursorScore;
        Observable<NearbyMapItemBean> observable = loadNearbyMapNotes(cursor, geo, poiId)
                .onErrorReturn(ErrorToEmptyMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "loadNearbyMapNotes(if (r…mBean()\n                }");
        return observable;
    }

    /**
     * Builds the list shown after a failed pipeline. A ServerError with code -9951 has its message
     * toasted and items diffed against itself, leaving the screen as it was. Otherwise code -9950
     * counts as a load-result error, and buildItems chooses between the current list and the
     * no-more placeholder, treating a logged-out user as the cache-error case. The result is not
     * stored in items, because the pipelines call this after their setItems step.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> toErrorResult(Throwable e) {
        ServerError serverError;
        if (e instanceof ServerError) {
            serverError = (ServerError) e;
        } else {
            serverError = null;
        }
        if (serverError != null && serverError.getErrorCode() == -9951) {
            ToastUtils.show(e.getMessage());
            List<? extends Object> currentItems = items;
            // the third argument is its default, false
            return getDiffResult(currentItems, currentItems, false);
        }
        if (e instanceof ServerError) {
            serverError = (ServerError) e;
        } else {
            serverError = null;
        }
        boolean isLoadResultError = serverError != null && serverError.getErrorCode() == -9950;
        return getDiffResult(buildItems(isLoadResultError, !LoginStatus.INSTANCE.isLogin()), items, false);
    }

    /**
     * Stores the cursor of the given item: a note's or placeholder's own cursorScore, or an empty
     * string for anything else, such as a load-more footer. Callers pass the last loaded card
     * before any footer is appended.
     */
    public final void updateCursorScore(Object lastItem) {
        String score;
        if (lastItem instanceof NoteItemBean) {
            NoteItemBean noteItemBean = (NoteItemBean) lastItem;
            score = noteItemBean.cursorScore;
            Intrinsics.checkExpressionValueIsNotNull(noteItemBean.cursorScore, "lastItem.cursorScore");
        } else if (lastItem instanceof PlaceHolderModel) {
            score = ((PlaceHolderModel) lastItem).getCursorScore();
        } else {
            score = "";
        }
        this.cursorScore = score;
    }

    /**
     * loadNearbyMapNotesPage passes the place id as tag.
     */
    public final Observable<NearbyMapItemBean> loadNearbyMapNotes(String cursor, String geo, String tag) {
        return XhsApi.Companion.getApi(LocalFeedService.class).getNearbyMapNotesByGeo(cursor, geo, tag);
    }

    /**
     * Replaces the whole list with a fresh page. For a page of notes [a, b], the cursor becomes
     * b's and the result is [a, b, footer]; a page ending in a placeholder gets no footer, and an
     * empty page yields only the no-more placeholder flagged last.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> refreshItems(List<? extends Object> noteList) {
        List<Object> mutable = new ArrayList<>();
        if (!noteList.isEmpty()) {
            mutable.addAll(noteList);
            updateCursorScore(CollectionsKt.last(mutable));
            if (!(CollectionsKt.lastOrNull(mutable) instanceof PlaceHolderModel)) {
                mutable.add(new MatrixLoadMoreItemBean(true));
            }
        } else {
            PlaceHolderModel noMoreItemModel = createNoMoreItem();
            noMoreItemModel.setLast(true);
            mutable.add(noMoreItemModel);
        }
        return getDiffResult(mutable, items, false);
    }

    /**
     * Appends a page to the current list after dropping its load-more footers. With items [a,
     * footer] and page [c], the cursor becomes c's and the result is [a, c, footer]; an empty page
     * gives [a, no-more] and leaves cursorScore unchanged, and a page ending in a placeholder gets
     * no footer.
     */
    public final Pair<List<Object>, DiffUtil.DiffResult> appendLoadMore(List<? extends Object> noteList) {
        List<? extends Object> currentNotes = items;
        Collection<Object> destination = new ArrayList<>();
        for (Object element : currentNotes) {
            if (!(element instanceof MatrixLoadMoreItemBean)) {
                destination.add(element);
            }
        }
        List<Object> mutable = CollectionsKt.toMutableList(CollectionsKt.plus(destination, noteList));
        // True only for a non-null, non-empty page.
        if ((noteList == null || noteList.isEmpty()) ^ true) {
            // take the cursor from the last loaded item, before the load-more footer is appended
            updateCursorScore(CollectionsKt.last(mutable));
            if (!(CollectionsKt.lastOrNull(mutable) instanceof PlaceHolderModel)) {
                mutable.add(new MatrixLoadMoreItemBean(true));
            }
        } else {
            mutable.add(createNoMoreItem());
        }
        return getDiffResult(mutable, items, false);
    }

    /**
     * Turns each card's JSON into a model, keeping the input order and choosing the class by its
     * model_type string: placeholder cards become PlaceHolderModel, and note cards and any other
     * type become NoteItemBean. A card without model_type makes the not-null check throw, which
     * fails the whole batch and reaches the pipeline's onErrorReturn.
     */
    public final List<Object> parseModels(List<JsonObject> data) {
        Gson gson = new Gson();

        // Presized to the input's size, since data is a Collection.
        List<Object> mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (JsonObject it : data) {
            JsonElement jsonElement = it.get("model_type");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "jsonObject.get(\"model_type\")");
            String modelType = jsonElement.getAsString();
            Object model;
            if (Intrinsics.areEqual((Object) modelType, (Object) CardType.NOTE_CARD.getValueStr())) {
                model = gson.fromJson(it, NoteItemBean.class);
            } else if (Intrinsics.areEqual((Object) modelType, (Object) CardType.PLACE_HOLDER.getValueStr())) {
                model = gson.fromJson(it, PlaceHolderModel.class);
            } else {
                model = gson.fromJson(it, NoteItemBean.class);
            }
            mutableList.add(model);
        }
        return mutableList;
    }

    public final void setLastId(String lastId) {
        Intrinsics.checkParameterIsNotNull(lastId, "<set-?>");
        this.lastId = lastId;
    }

    public final String getLastId() {
        return this.lastId;
    }

    /**
     * Stores the given list itself as the current one; a null list throws before the field
     * changes.
     */
    public final void setItems(List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.items = list;
    }

    public final List<Object> getItems() {
        return (List<Object>) items;
    }

    public final AtomicBoolean isLoading() {
        return this.isLoading;
    }

    /**
     * Loads the next page for the stored geo and poiId, starting from cursorScore, and appends it.
     * isLoading is read once, when this method builds the chain, so a chain built during a running
     * load completes without emitting. Subscribing sets the flag and termination or disposal
     * clears it, both through compareAndSet.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadNearbyNotesWithCursor() {
        Observable observableCompose = Observable.just(Boolean.valueOf(this.isLoading.get())).filter(NotLoadingPredicate.INSTANCE)
                .flatMap(new Function<Boolean, Observable<NearbyMapItemBean>>() {
                    @Override
                    public final Observable<NearbyMapItemBean> apply(Boolean it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return loadNearbyMapNotesPage(false, geo, poiId);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        isLoading().compareAndSet(false, true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        isLoading().compareAndSet(true, false);
                    }
                })
                .map(new Function<NearbyMapItemBean, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public final Pair<List<Object>, DiffUtil.DiffResult> apply(NearbyMapItemBean it) {
                        List<Object> parsedData;
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        parsedData = parseModels(it.getData());

                        // Preloading runs only when the page has cards, and only for the note
                        // cards among them.
                        if (!it.getData().isEmpty()) {
                            ArrayList notes = new ArrayList();
                            for (Object element : parsedData) {
                                if (element instanceof NoteItemBean) {
                                    notes.add(element);
                                }
                            }
                            MatrixPreloadUtils.preloadNotes((List) notes);
                        }
                        return appendLoadMore(parsedData);
                    }
                })
                .doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
                        // Stores the new list before delivery, so the next diff starts from it;
                        // error results skip this step.
                        setItems(it.getFirst());
                    }
                })
                .onErrorReturn(new Function<Throwable, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public final Pair<List<Object>, DiffUtil.DiffResult> apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Any error left in the chain, including a failed parse, becomes
                        // toErrorResult's list, so subscribers never get onError from this chain.
                        return toErrorResult(it);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observableCompose, "Observable.just(isLoadin…dSchedulers.mainThread())");
        return observableCompose;
    }

    /**
     * Delegates to dislikeRecommend with a supplier that reads items each time it is called, so it
     * sees the list current at that moment rather than at this call. The resulting list replaces
     * items before delivery on the main thread, and errors are passed on unchanged.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> dislikeRecommendNote(String id, String type, String targetId, String recommendTrackId, int pos, String feedbackType, String feedCategory) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(recommendTrackId, "recommendTrackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(feedCategory, "feedCategory");
        Observable observableCompose = dislikeRecommend(targetId, type, id, recommendTrackId, feedbackType, feedCategory, () -> this.items, pos)
                .doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
                        setItems(it.getFirst());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observableCompose, "dislikeRecommend(targetI…dSchedulers.mainThread())");
        return observableCompose;
    }

    /**
     * Passes the items reference held at this call, unlike the supplier used for dislikes; the
     * returned list then replaces items.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> likeOrUnlikeNote(int pos, String id, boolean likeType) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Observable observableCompose = likeOrUnLikeRequest(pos, id, likeType, items)
                .doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
                        setItems(it.getFirst());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observableCompose, "likeOrUnLikeRequest(pos,…dSchedulers.mainThread())");
        return observableCompose;
    }

    /**
     * Refreshes the list for the given place and location from an empty cursor, guarded by the
     * same isLoading flag as cursor loads. The response title becomes lastId even when no cards
     * come back, while geo and poiId are kept only for a non-empty page, so later cursor loads
     * continue the last place that returned cards.
     */
    public final Observable<Pair<List<Object>, DiffUtil.DiffResult>> loadNearbyMapNotesByPoi(final String poiId, final String geo) {
        Intrinsics.checkParameterIsNotNull(poiId, "poiId");
        Intrinsics.checkParameterIsNotNull(geo, "geo");
        Observable observableCompose = Observable.just(Boolean.valueOf(this.isLoading.get())).filter(NotLoadingFilter.INSTANCE)
                .flatMap(new Function<Boolean, Observable<NearbyMapItemBean>>() {
                    @Override
                    public final Observable<NearbyMapItemBean> apply(Boolean it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return loadNearbyMapNotesPage(true, geo, poiId);
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        isLoading().compareAndSet(false, true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        isLoading().compareAndSet(true, false);
                    }
                })
                .map(new Function<NearbyMapItemBean, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public final Pair<List<Object>, DiffUtil.DiffResult> apply(NearbyMapItemBean it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        List<Object> parsedData = parseModels(it.getData());
                        setLastId(it.getTitle());
                        if (!parsedData.isEmpty()) {
                            NearbyFeedPresenter.this.geo = geo;
                            NearbyFeedPresenter.this.poiId = poiId;
                            ArrayList notes = new ArrayList();
                            for (Object element : parsedData) {
                                if (element instanceof NoteItemBean) {
                                    notes.add(element);
                                }
                            }
                            // preloadNotes gets only the note cards, with placeholders filtered out.
                            preloadNotes(notes);
                            // A second, equal list of note cards is built for MatrixPreloadUtils.
                            ArrayList preloadNotes = new ArrayList();
                            for (Object element : parsedData) {
                                if (element instanceof NoteItemBean) {
                                    preloadNotes.add(element);
                                }
                            }
                            MatrixPreloadUtils.preloadNotes((List) preloadNotes);
                        }
                        // Replaces rather than appends, since a place load is a refresh;
                        // refreshItems also sets cursorScore for the next cursor load.
                        return refreshItems(parsedData);
                    }
                })
                .doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
                        setItems(it.getFirst());
                    }
                })
                .onErrorReturn(new Function<Throwable, Pair<List<Object>, DiffUtil.DiffResult>>() {
                    @Override
                    public final Pair<List<Object>, DiffUtil.DiffResult> apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // As in the cursor load, errors become toErrorResult's list without
                        // updating items.
                        return toErrorResult(it);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observableCompose, "Observable.just(isLoadin…dSchedulers.mainThread())");
        return observableCompose;
    }
}
