/*
 * Process-wide draft cache backed by a pluggable DraftDataSource. loadDrafts and removeDraft
 * return Observables that run on the IO scheduler once subscribed. Both lock on the singleton
 * instance around the static drafts list, so their cache updates do not interleave. A data source
 * must be set before loads can fill the cache. A separate preference store named
 * profile_draft_setting keeps whether the draft entry is closed.
 */
package profile.draft;

import java.util.ArrayList;
import java.util.List;

import app.note.draft.NoteDraft;
import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.utils.rx.RxSchedulers;
import app.core.utils.storage.KeyValueStore;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 草稿仓库类
 */
public final class DraftRepository {

    public static final String SETTING_NAME = "profile_draft_setting";

    public static final String CLOSE_KEY = "profile_draft_entry_close";
    /**
     * 草稿数据集合
     */
    public static List<NoteDraft> drafts;

    /**
     * 草稿数据 存储源
     */
    public static DraftDataSource dataSource;

    public static final DraftRepository instance = new DraftRepository();

    private DraftRepository() {
    }

    static {
        drafts = new ArrayList<>();
    }

    public final DraftDataSource getDataSource() {
        return dataSource;
    }

    /**
     * 设置草稿数据源
     *
     * @param source 草稿数据源
     */
    public final void setDataSource(DraftDataSource source) {
        dataSource = source;
    }

    /**
     * 草稿入口 关闭状态 设置
     *
     * @param isClosed 是否关闭
     */
    public final void setEntryClosed(boolean isClosed) {
        KeyValueStore.with(SETTING_NAME).putBoolean(CLOSE_KEY, isClosed);
    }

    /**
     * 获取 用户标识
     *
     * @return 用户标识，为空时返回空字符串
     */
    public final String getUserId() {
        // The account and its user id must be non-null. A non-empty id is returned as is, and an
        // empty one gives an empty string.
        UserAccount account = (UserAccount) AccountManager.INSTANCE.getUserAccount();
        int isEmpty = 1;
        if (account.getUserid().length() != 0) {
            isEmpty = 0;
        }
        String userId;
        if (isEmpty == 0) {
            userId = account.getUserid();
        } else {
            userId = "";
        }
        return userId;
    }

    /**
     * 获取草稿入口 关闭状态
     */
    public final boolean isEntryClosed() {
        // Reads false, meaning open, until setEntryClosed writes the flag.
        return KeyValueStore.with(SETTING_NAME).getBoolean(CLOSE_KEY, false);
    }

    public static final String userIdOf(DraftRepository repository) {
        return repository.getUserId();
    }

    public static final List getDrafts(DraftRepository repository) {
        return drafts;
    }


    /**
     * 加载 草稿 数据
     *
     * @param isForce 是否强制从数据源重新加载
     */
    public static Observable<List<NoteDraft>> loadDrafts(boolean isForce) {
        Observable observable = Observable.create((ObservableOnSubscribe) (new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter subscriber) {
                Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
                List snapshot;
                synchronized (DraftRepository.instance) {
                    // The source is queried only if one is set, and only when a reload is forced
                    // or the cache is empty. An empty query result leaves the cache empty, so the
                    // next unforced load queries again.
                    if ((isForce || DraftRepository.getDrafts(DraftRepository.instance).isEmpty()) && DraftRepository.instance.getDataSource() != null) {
                        DraftDataSource source = DraftRepository.instance.getDataSource();

                        List loaded = source.queryDrafts(DraftRepository.userIdOf(DraftRepository.instance));
                        // The cache is cleared before adding, so a reload replaces the old drafts
                        // rather than merging with them.
                        DraftRepository.getDrafts(DraftRepository.instance).clear();
                        if (!loaded.isEmpty()) {
                            DraftRepository.getDrafts(DraftRepository.instance).addAll(loaded);
                        }
                    }
                    // Subscribers get a copy taken under the lock, so later cache changes do not
                    // alter a list already emitted.
                    snapshot = new ArrayList<>(DraftRepository.getDrafts(DraftRepository.instance));
                }

                ((Emitter) subscriber).onNext(snapshot);
                ((Emitter) subscriber).onComplete();
            }
        })).subscribeOn(RxSchedulers.io());

        return observable;
    }

    /**
     * 删除草稿
     *
     * @param draft 要删除的草稿
     */
    public static Observable<Integer> removeDraft(NoteDraft draft) {
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            public final void subscribe(ObservableEmitter subscriber) {
                Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");
                synchronized (DraftRepository.instance) {
                    // Removal from the cache is locked, but the data source delete below runs
                    // outside the lock.
                    DraftRepository.getDrafts(DraftRepository.instance).remove(draft);
                }
                int result = 0;
                DraftDataSource source = DraftRepository.instance.getDataSource();
                // With no source the emitted count is 0; otherwise it is whatever deleteDraft
                // returns. Nothing runs until the returned Observable is subscribed.
                if (source != null) {

                    int deleted = source.deleteDraft(draft);
                    result = deleted;
                }

                ((Emitter) subscriber).onNext(result);
                ((Emitter) subscriber).onComplete();
            }
        });

        return observable.subscribeOn(RxSchedulers.io());
    }
}
