/*
 * Searches and loads stickers from the remote API. searchStickers pages through keyword results 15
 * at a time; it keeps the offset in stickerCount, resets it when the key changes, and cancels the
 * previous request when a new one arrives within 500 ms. loadStickers zips the category sticker
 * list with the user's interaction info, turning either failure into an absent Optional. It caches
 * the list and anchor flag in fields and emits on the main thread. The constructor ignores its
 * view argument.
 */
package app.post.edit.sticker;

import android.os.SystemClock;

import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;
import com.lorvodex.hey.taltanix.sticker.livepreview.bean.HeyInteractitonInfoBean;

import java.util.List;

import app.analytics.events.TaltaNixView;
import app.analytics.events.StickerSearchView;
import app.device.HeyLog;
import app.hey.interact.model.HeyInteractRepository;
import hey.api.RenriNixApi;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickerSearchPresenter implements StickerSearchView {
    public final String TAG = "TaltaNixStickerPresenter";
    /**
     * loadStickers returns the cached pair while loadState equals this value.
     */
    public final int LOADED_STATE = 1;
    public int initState;
    /**
     * initState defaults to 0 and is initialised first, so loadState starts at 0.
     */
    public int loadState = initState;
    /**
     * Set by loadStickers: true only when the interaction info has role 1.
     */
    public boolean isAnchor;
    /**
     * Paging offset for searchStickers: the number of results received so far for lastSearchKey.
     */
    public int stickerCount;
    /**
     * Last list from loadStickers, returned again by the cached branch.
     */
    public List<HeyStickerBean> remoteStickers;
    public HeyInteractRepository stickerRepository = new HeyInteractRepository();
    /**
     * elapsedRealtime of the latest searchStickers call, used for the 500 ms check.
     */
    public long lastSearchTime;
    /**
     * Subscription of the latest search; disposed when another search comes within 500 ms.
     */
    public Disposable searchDisposable;
    /**
     * Key of the current paging run; a different key resets stickerCount.
     */
    private String lastSearchKey;

    public StickerSearchPresenter(TaltaNixView view) {
    }

    /**
     * Maps a scene type to the category sent to searchStickerList. For example, 3 gives "study",
     * while -1, 2000, 5, 1000 to 1003 and any unlisted type give "".
     */
    public final String typeToCategory(int type) {
        String category = "";
        if (type != -1 && type != 2000) {
            switch (type) {
                case 1:
                    category = "gym";
                    break;
                case 2:
                    category = "weight";
                    break;
                case 3:
                    category = "study";
                    break;
                case 4:
                    category = "breakfast";
                    break;
                case 5:
                    break;
                case 6:
                    category = "shopping";
                    break;
                case 7:
                    category = "selfie";
                    break;
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                    break;
                default:
                    return category;
            }
        }
        return category;
    }

    @Override
    public void searchStickers(String searchKey, Function1<Object, Unit> callback) {
        // elapsedRealtime is monotonic, so wall-clock changes do not shift the 500 ms window.
        long timestamp = SystemClock.elapsedRealtime();
        HeyLog.logInfo(TAG,"[searchLocations] timestamp = " + timestamp + ", mCurrentTimeStamp = " + lastSearchTime);
        // a new search within 500 ms cancels the previous one
        if (timestamp - lastSearchTime <= 500) {
            HeyLog.logInfo(TAG, "[searchLocations] dispose");
            Disposable searchDisposable = this.searchDisposable;
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
        }
        // The time is recorded even when nothing was disposed, so each call restarts the window;
        // calls at 1000, 1400 and 1800 ms each cancel the one before.
        lastSearchTime = timestamp;
        // Null-safe key comparison: a new key, including a change to or from null, restarts paging
        // at offset 0.
        if (searchKey == null ? lastSearchKey != null : !searchKey.equals(lastSearchKey)) {
            stickerCount = 0;
            lastSearchKey = searchKey;
        }
        // Asks for 15 results starting at stickerCount; after two full pages of "cat", the third
        // call starts at 30.
        Observable<List<HeyStickerBean>> observable = RenriNixApi.searchStickers(searchKey, stickerCount, 15);
        // UNBOUND ties the subscription to no lifecycle; it ends only on completion, on error or
        // through the dispose above.
        ScopeProvider provider = ScopeProvider.UNBOUND;
        searchDisposable = observable.as(AutoDispose.autoDisposable(provider)).subscribe(new io.reactivex.functions.Consumer<List<HeyStickerBean>>() {
            public final void onResult(List<HeyStickerBean> response) {
                HeyLog.logInfo(TAG, "[searchStickers] response = " + response);
                // The offset grows by the count actually received, so a short page of 7 after 15
                // gives 22.
                stickerCount += response.size();
                Function1<Object, Unit> function1 = callback;
                function1.invoke(response);
            }

            @Override
            public void accept(List<HeyStickerBean> obj) {
                onResult(obj);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            public final void onError(Throwable error) {
                HeyLog.logInfo(TAG, "[searchStickers] error = " + error);
                // Errors reach the callback as the Integer -1 instead of a list, so callers have
                // to check the argument's type.
                callback.invoke(-1);
            }

            @Override
            public void accept(Throwable obj) {
                onError(obj);
            }
        });
    }

    @Override
    public Observable<Pair<List<HeyStickerBean>, Boolean>> loadStickers(int type) {
        // Cached branch: returns remoteStickers and isAnchor without a network call.
        if (loadState == LOADED_STATE) {
            HeyLog.logInfo(TAG, "[loadPageContent] RemoteStickers already loaded");
            Observable observable = Observable.just(new Pair(remoteStickers, isAnchor));
            return observable;
        }
        // zip pairs the emissions of both sources. Each maps its error to Optional.absent, so one
        // failed request does not fail the other.
        Observable observable = Observable.zip(
                (Observable)RenriNixApi.searchStickerList(typeToCategory(type))
                        .map(StickerListMapper.INSTANCE)
                        .onErrorResumeNext(Observable.just(com.google.common.base.Optional.absent())),
                (Observable)stickerRepository.getInteractionInfo().map(InteractionInfoMapper.INSTANCE)
                        .onErrorResumeNext(Observable.just(com.google.common.base.Optional.absent())), new io.reactivex.functions.BiFunction<com.google.common.base.Optional<List<HeyStickerBean>>, com.google.common.base.Optional<HeyInteractitonInfoBean>, Pair<List<HeyStickerBean>, Boolean>>() {
                    @Override
                    public final Pair<List<HeyStickerBean>, Boolean> apply(com.google.common.base.Optional<List<HeyStickerBean>> stickerOptional, com.google.common.base.Optional<HeyInteractitonInfoBean> interfactionInfoOptional) {
                        List stickerInfo = stickerOptional.orNull();
                        HeyInteractitonInfoBean heyInteractitonInfoBean = interfactionInfoOptional.orNull();
                        // A missing sticker list yields Pair(null, false) and leaves the cached
                        // fields unchanged.
                        if (stickerInfo == null) {
                            HeyLog.logError(TAG, "[loadPageContent] stickers is null");
                            return new Pair(null, false);
                        }
                        remoteStickers = stickerInfo;
                        boolean isAnchor;
                        // Missing interaction info counts as not anchor.
                        isAnchor = heyInteractitonInfoBean != null && heyInteractitonInfoBean.getRole() == 1;
                        StickerSearchPresenter.this.isAnchor = isAnchor;
                        return new Pair(remoteStickers, isAnchor);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
