/*
 * Backs a chat screen's message list. It loads pages of 1:1 or group messages from the server and
 * the local message database, turns them into MsgUIData, and merges each page with the local
 * messages in its time window. It then publishes the list together with a DiffUtil.DiffResult
 * through listLiveData. Paging state lives in shared fields: pageOffset holds the store id to
 * fetch next, loadedCount sums page sizes, requestId records the page loadData last applied, and
 * storeCursor with initialStoreId feed the gap checks in shouldStopLoading and
 * shouldStopLoadingUi. Loading and diffing run on RxSchedulers' load or diff schedulers, and
 * results are observed on the Android main thread. reset clears the paging state so the next load
 * starts again from the first page.
 */
package com.lorvodex.im.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;

import com.lorvodex.chatbase.bean.ChatCommonBean;
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.bean.MessageBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.bean.convert.MessageEntityConvert;
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils;
import com.lorvodex.chatbase.db.config.MsgDataBase;
import com.lorvodex.chatbase.db.dao.MessageDao;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.entities.chat.MsgUserBean;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import common.core.im.chat.ChatKeyUtils;
import app.core.apm.tracker.ApiTracker;
import lib.common.chat.monitor.ErrorLogger;
import common.core.im.helper.MessageContentHelper;
import common.core.im.track.AppLogger;
import app.service.core.ServiceLocator;
import common.core.perf.system.stats.PerfClock;
import app.chat.callbacks.InvokeConsumer;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import retrofit2.Response;

/**
 * Being a ViewModel, the paging fields and LiveData survive configuration changes of the screen
 * that owns it.
 */
public class ChatViewModel extends ViewModel {
    /**
     * Each value pairs the full list to show with the DiffResult from the previously shown list to
     * it, so an observer can swap the list and dispatch the diff together. A null value, set by
     * reset, means nothing is loaded.
     */
    public final MutableLiveData<Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>> listLiveData = new MutableLiveData<>();
    /**
     * Set to true after a page load when the page is empty or its last item has store id 1. reset
     * posts false.
     */
    public final MutableLiveData<Boolean> endReachedLiveData = new MutableLiveData<>();
    public final MutableLiveData<MsgUIData> msgLiveData = new MutableLiveData<>();
    /**
     * Running total of the items in every page applied by loadData, loadGroupData and
     * loadGroupLocalData. reset sets it back to 0.
     */
    public int loadedCount = 0 ;
    /**
     * Store id to request next: after each non-empty page it becomes the page's last store id
     * minus 1, so a page ending at id 41 leaves 40. A value of 0 marks the first page, which makes
     * loadData and loadGroupData replace the list rather than append to it, and turns on the extra
     * checks in shouldStopLoading.
     */
    public int pageOffset = 0 ;
    /**
     * On the first page, a nonzero value greater than the newest item's store id makes the page
     * count as incomplete.
     */
    public int storeCursor = 0 ;
    /**
     * Baseline for storeCursor: a difference of 20 or more, combined with a first page of fewer
     * than 20 items, also counts as incomplete.
     */
    public int initialStoreId = 0;
    /**
     * loadData copies pageOffset into it after each page. checkIsUselessData reloads only while it
     * equals pageOffset and is not -1, and it sets this to -1 before starting a reload.
     */
    public int requestId ;
    /**
     * loadData merges this message into its result when the list being built doesn't already
     * contain it. reset clears it.
     */
    public MsgUIData pendingMsg;

    public final MutableLiveData<Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>> getListLiveData() {
        return listLiveData;
    }

    public final MutableLiveData<Boolean> getEndReachedLiveData() {
        return endReachedLiveData;
    }

    public final MutableLiveData<MsgUIData> getMsgLiveData() {
        return msgLiveData;
    }

    /**
     * The value "invalid" makes loadGroupData read only the local database, through
     * loadGroupLocalData.
     */
    public String chatState = "normal";

    public final void setChatState(String chatState) {
        this.chatState = chatState;
    }

    public final int getStoreCursor() {
        return this.storeCursor;
    }

    public final void setStoreCursor(int storeCursor) {
        this.storeCursor = storeCursor;
    }

    public final int getInitialStoreId() {
        return this.initialStoreId;
    }

    public final void setInitialStoreId(int initialStoreId) {
        this.initialStoreId = initialStoreId;
    }

    /**
     * This and the following static access$ methods only read, write or forward to the named field
     * or method of the given model, so code outside the class can reach them.
     */
    public static final int access$getRequestId$p(ChatViewModel model) {
        return model.requestId;
    }

    public static final Message access$saveMessage(ChatViewModel model, MessageBean bean) {
        return model.saveMessage(bean);
    }

    public static final ArrayList<MsgUIData> access$queryGroupMsgList(ChatViewModel model, String groupId, long startTime, long endTime) {
        return model.queryGroupMsgList(groupId, startTime, endTime);
    }

    /**
     * Bit 1 of mask replaces chatId, and bit 2 replaces groupId, with empty strings before calling
     * checkIsUselessData. A non-null marker throws instead. For example, mask 3 passes both ids as
     * empty strings.
     */
    public static Disposable checkIsUselessData$default(ChatViewModel model, String chatId, String groupId, ArrayList<MsgUIData> list, boolean isGroup, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 1) != 0) {
                chatId = "";
            }
            if ((mask & 2) != 0) {
                groupId = "";
            }
            return model.checkIsUselessData(chatId, groupId, list, isGroup);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkIsUselessData");
    }

    public static final Observable<ArrayList<Message>> access$loadGroupNetWork(ChatViewModel model, String groupId, int storeId) {
        return model.loadGroupNetWork(groupId, storeId);
    }

    public static final Observable<List<Message>> access$loadGroupLocal(ChatViewModel model, String groupId, int offset, int count) {
        return model.loadGroupLocal(groupId, offset, count);
    }

    public static final void access$setRequestId$p(ChatViewModel model, int requestId) {
        model.requestId = requestId;
    }

    /**
     * Bit 2 of mask sets viewCount to 20 before calling loadData, other bits change nothing, and a
     * non-null marker throws.
     */
    public static void loadData$default(ChatViewModel model, String chatId, int viewCount, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                viewCount = 20;
            }
            model.loadData(chatId, viewCount);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadData");
    }

    public static final boolean access$shouldStopLoading(ChatViewModel model, List<Message> list) {
        return model.shouldStopLoading(list);
    }

    public static final int access$getPageOffset$p(ChatViewModel model) {
        return model.pageOffset;
    }

    public static final ArrayList<MsgUIData> access$queryMsgList(ChatViewModel model, String chatKey, long startTime, long endTime) {
        return model.queryMsgList(chatKey, startTime, endTime);
    }

    public static final Observable<ArrayList<Message>> access$loadNetWork(ChatViewModel model, String chatId, int storeId) {
        return model.loadNetWork(chatId, storeId);
    }

    public static final Observable<List<Message>> access$loadLocal(ChatViewModel model, String chatId, int offset, int count) {
        return model.loadLocal(chatId, offset, count);
    }

    public static final void access$setPageOffset$p(ChatViewModel model, int pageOffset) {
        model.pageOffset = pageOffset;
    }

    /**
     * Same default rule as loadData$default: bit 2 means a page size of 20.
     */
    public static void loadGroupData$default(ChatViewModel model, String groupId, int viewCount, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                viewCount = 20;
            }
            model.loadGroupData(groupId, viewCount);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadGroupData");
    }

    public static final boolean access$shouldStopLoadingUi(ChatViewModel model, List<MsgUIData> list) {
        return model.shouldStopLoadingUi(list);
    }

    public static final MsgUIData access$getPendingMsg$p(ChatViewModel model) {
        return model.pendingMsg;
    }

    /**
     * With bit 2 set, the request starts at the model's current pageOffset, so a caller can fetch
     * the next older page without tracking it.
     */
    public static Observable<ArrayList<Message>> loadGroupNetWork$default(ChatViewModel model, String groupId, int storeId, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                storeId = model.pageOffset;
            }
            return model.loadGroupNetWork(groupId, storeId);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadGroupNetWork");
    }

    public static final void access$setLoadedCount$p(ChatViewModel model, int loadedCount) {
        model.loadedCount = loadedCount;
    }

    public static final int access$getLoadedCount$p(ChatViewModel model) {
        return model.loadedCount;
    }

    /**
     * Same as loadGroupNetWork$default, for 1:1 chats.
     */
    public static Observable<ArrayList<Message>> loadNetWork$default(ChatViewModel model, String chatId, int storeId, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                storeId = model.pageOffset;
            }
            return model.loadNetWork(chatId, storeId);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadNetWork");
    }

    /**
     * Works on a copy of the published list: the message replaces the item with the same UUID, or
     * is appended if none matches. The whole list is then sorted and diffed on the diff scheduler,
     * and the result is handed to the main thread.
     */
    public void updateMessage(MsgUIData msg) {
        String id;
        Observable observable = Observable.just(msg).map(new Function<MsgUIData, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>>() {
            @Override
            public Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(MsgUIData data) {
                // The list is read when the map runs on the diff scheduler, not when updateMessage
                // is called, so it picks up any list published between the call and the map.
                Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                List<MsgUIData> oldList;
                if (value == null || (oldList = value.getFirst()) == null) {
                    oldList = new ArrayList<>();
                }
                ArrayList<MsgUIData> newList = new ArrayList<>(oldList);
                int index = 0;
                // Linear scan for the first item whose UUID matches, leaving index at -1 when none
                // does. Example: UUIDs [a, b, c] and data b give index 1.
                Iterator<MsgUIData> iterator = oldList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (TextUtils.equals(iterator.next().getMsgUUID(), data.getMsgUUID())) {
                        break;
                    }
                    index++;
                }

                if (index != -1) {
                    newList.set(index, data);
                } else {
                    newList.add(data);
                }

                // Sorting without a comparator requires MsgUIData to be Comparable, and it moves
                // an appended item to its sorted position.
                kotlin.collections.CollectionsKt.sort(newList);
                // detectMoves is true because the sort can relocate items; the append-only page
                // loads pass false.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), true);
                return new Pair<>(newList, result);
            }
        }).subscribeOn(RxSchedulers.diffScheduler()).observeOn(AndroidSchedulers.mainThread());
        // ScopeProvider.UNBOUND ties the subscription to no lifecycle, so it runs until the stream
        // completes or errors.
        Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new UpdateMessageLiveDataPoster(listLiveData)),
                new InvokeConsumer(new UpdateMessageErrorLogFunction(ErrorLogger.INSTANCE)));
        // The log uses the group id for group messages and the chat id otherwise. It runs right
        // away, without waiting for the list update.
        AppLogger logger = AppLogger.INSTANCE;
        if (msg.isGroupChat()) {
            id = msg.getGroupId();
        } else {
            id = msg.getChatId();
        }

        logger.logChat(id, msg.isGroupChat());
    }

    /**
     * Snapshots the current list now, with an empty list when none is published, then recomputes
     * it through DiffListMapper on the diff scheduler.
     */
    public void refreshList() {
        Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = listLiveData.getValue();
        ArrayList<MsgUIData> diffList;
        if (value == null || (diffList = value.getFirst()) == null) {
            diffList = new ArrayList<>();
        }

        Observable observable = Observable.just(diffList).map(DiffListMapper.INSTANCE).subscribeOn(RxSchedulers.diffScheduler()).observeOn(AndroidSchedulers.mainThread());
        Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new RefreshListLiveDataPoster(listLiveData)),
                new InvokeConsumer(new RefreshListErrorLogFunction(ErrorLogger.INSTANCE)));
    }

    /**
     * Synchronous database read, which the page loaders here call from their load-scheduler
     * mapping. Each row goes through messageToMsgUIData, and rows it maps to null are dropped.
     */
    public final ArrayList<MsgUIData> queryMsgList(String userId, long startTime, long endTime) {
        ArrayList<MsgUIData> list = new ArrayList<>();
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        MsgDataBase base;
        MessageDao dao;
        Iterable<Message> msgList;
        // Each link of the chain is checked in order; the first null skips the query and leaves an
        // empty list, so the method never returns null.
        if (manager == null || (base = manager.getMsgDataBase()) == null || (dao = base.messageDataCacheDao()) == null
                || (msgList = dao.getMsgByTimeDesc(userId, startTime, endTime)) == null) {
            msgList = new ArrayList<>();
        }

        for (Message message : msgList) {
            MsgUIData msgData = MsgConvertUtils.INSTANCE.messageToMsgUIData(message);
            if (msgData != null) {
                list.add(msgData);
            }
        }

        return list;
    }

    /**
     * Group counterpart of queryMsgList. Callers here pass groupId, '@', and the account's userid
     * as the key.
     */
    public final ArrayList<MsgUIData> queryGroupMsgList(String groupId, long startTime, long endTime) {
        ArrayList<MsgUIData> list = new ArrayList<>();
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        MsgDataBase base;
        MessageDao dao;
        Iterable<Message> msgList;
        if (manager == null || (base = manager.getMsgDataBase()) == null || (dao = base.messageDataCacheDao()) == null
                || (msgList = dao.getGroupMsgByTimeDesc(groupId, startTime, endTime)) == null) {
            msgList = new ArrayList<>();
        }

        for (Message message : msgList) {
            MsgUIData msgData = MsgConvertUtils.INSTANCE.messageToMsgUIData(message);
            if (msgData != null) {
                list.add(msgData);
            }
        }

        return list;
    }

    /**
     * Writes one server message into the local store and updates the chat summary. It returns the
     * stored entity, or null when there is no manager or no database. Every message saved here is
     * marked read first.
     */
    public final Message saveMessage(MessageBean message) {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            MsgDataBase base = manager.getMsgDataBase();
            if (base != null) {
                message.setHasRead(true);
                // Filling the row already stored under this uuid lets update target that same row.
                Message stored = base.messageDataCacheDao().getMsgByUUID(message.getUuid());
                if (stored == null) {
                    stored = new Message();
                }
                // The uuid is read before convertToMsgEntity fills the entity. A row found by
                // getMsgByUUID has a non-empty uuid and is updated; otherwise the message is
                // inserted.
                String uuid = stored.getUuid();
                Message msg = MessageEntityConvert.convertToMsgEntity(message, stored);
                // An existing uuid means the message is already stored
                if (!TextUtils.isEmpty(uuid)) {
                    base.messageDataCacheDao().update(msg);
                } else {
                    base.messageDataCacheDao().insert(msg);
                }

                // Group messages only refresh the group chat summary; the friend handling below
                // applies to 1:1 chats.
                if (msg.isGroupChat()) {
                    MsgDbManager groupManager = MsgDbManager.Companion.getInstance();
                    if (groupManager != null) {
                        groupManager.updateGroupChat(msg);
                        return msg;
                    }
                } else {
                    MsgDbManager chatManager = MsgDbManager.Companion.getInstance();
                    if (chatManager != null) {
                        chatManager.updateChat(msg);
                    }

                    // The other party is the sender of an incoming message and the receiver of one
                    // this account sent.
                    String otherId;
                    if (!AccountManager.INSTANCE.isMe(message.getSenderId())) {
                        otherId = message.getSenderId();
                    } else {
                        otherId = message.getReceiverId();
                    }

                    // User rows are keyed by the other party's id, '@', and the current account's
                    // userid.
                    User user = base.userDataCacheDao().getUserById(otherId + '@' + AccountManager.INSTANCE.getUserInfo().getUserid());
                    // Only an outgoing message whose contentType is not 0, to a user already
                    // stored, marks that user as a friend, calls updateStrangeShap and refreshes
                    // the stranger and normal chat lists. Incoming messages skip this block.
                    if (user != null && AccountManager.INSTANCE.isMe(message.getSenderId()) && msg.getContentType() != 0) {
                        if (!user.isFriend()) {
                            user.setFriend(true);
                        }

                        base.userDataCacheDao().update(user);
                        base.chatDataCacheDao().updateStrangeShap(otherId + '@' + AccountManager.INSTANCE.getUserInfo().getUserid());
                        MsgDbManager refreshManager = MsgDbManager.Companion.getInstance();
                        if (refreshManager != null) {
                            refreshManager.refreshStrangerChats();
                        }

                        refreshManager = MsgDbManager.Companion.getInstance();
                        if (refreshManager != null) {
                            refreshManager.refreshChats();
                        }
                    }
                }
                return msg;
            }
        }
        return null;
    }

    /**
     * Emits nothing unless shouldStopLoadingUi accepts the list. It then fetches a network page
     * with store id 0, which saveMessage writes to the database, and restarts paging with a
     * 20-item load if requestId still matches pageOffset. The returned Disposable can cancel this.
     */
    public final Disposable checkIsUselessData(final String chatId, final String groupId, ArrayList<MsgUIData> list, final boolean isGroup) {
        // Reload from the network when the local page looks incomplete
        Observable<ArrayList<Message>> observable = Observable.just(list).filter(new Predicate<ArrayList<MsgUIData>>() {
            @Override
            public boolean test(ArrayList<MsgUIData> it) {
                return shouldStopLoadingUi(it);
            }
        }).flatMap(new Function<ArrayList<MsgUIData>, Observable<ArrayList<Message>>>() {
            @Override
            public Observable<ArrayList<Message>> apply(ArrayList<MsgUIData> it) {
                if (isGroup) {
                    return loadGroupNetWork(groupId, 0);
                }
                return loadNetWork(chatId, 0);
            }
        }).filter(new Predicate<ArrayList<Message>>() {
            @Override
            public boolean test(ArrayList<Message> it) {
                // Guards against a stale reload: loadData sets requestId to pageOffset after each
                // page, so the two differ when pageOffset changed without a new loadData page, and
                // -1 marks a reload already started.
                return requestId != -1 && requestId == pageOffset;
            }
        }).subscribeOn(RxSchedulers.loadScheduler()).observeOn(AndroidSchedulers.mainThread());
        return RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new Function1<ArrayList<Message>, Unit>() {
            @Override
            public Unit invoke(ArrayList<Message> messages) {
                // Zeroing pageOffset makes the following load replace the shown list instead of
                // appending to it, and -1 stops another check from reloading before loadData runs.
                pageOffset = 0;
                requestId = -1;
                if (isGroup) {
                    loadGroupData(groupId, 20);
                    return Unit.INSTANCE;
                }
                loadData(chatId, 20);
                return Unit.INSTANCE;
            }
        }, new CheckUselessDataErrorLogFunction(ErrorLogger.INSTANCE));
    }

    /**
     * The query object runs inside map, so the database read happens when and where the stream is
     * subscribed. The offset and count are fixed at this call.
     */
    public final Observable<List<Message>> loadGroupLocal(String groupId, int offset, int count) {
        return Observable.just(groupId).map(new GroupMessageQuery(groupId, offset, count));
    }

    /**
     * 1:1 counterpart of loadGroupLocal, with the same deferred read through MessageQuery.
     */
    public final Observable<List<Message>> loadLocal(String chatId, int offset, int count) {
        return Observable.just(chatId).map(new MessageQuery(chatId, offset, count));
    }

    /**
     * Pages a group from the local database only, starting at pageOffset. Unlike loadGroupData, it
     * appends to the shown list even on the first page, and diffs without move detection.
     */
    public final void loadGroupLocalData(final String groupId, int viewCount) {
        Observable observable = loadGroupLocal(groupId, pageOffset, viewCount)
                .flatMap(MessageUiMapper.INSTANCE)
                .map(new Function<ArrayList<MsgUIData>, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>>() {
                    @Override
                    public Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(ArrayList<MsgUIData> list) {
                        Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                        ArrayList<MsgUIData> oldList;
                        if (value == null || (oldList = value.getFirst()) == null) {
                            oldList = new ArrayList<>();
                        }
                        ArrayList<MsgUIData> newList = new ArrayList<>(oldList);
                        // The window runs from the page's last item's time to the last shown
                        // item's time, or to Long.MAX_VALUE when nothing is shown, so local
                        // messages between them are merged in. Example: a page ending at time 100
                        // and a list ending at 500 add local rows between 100 and 500.
                        long startTime = !list.isEmpty() ? CollectionsKt.last(list).getCreatTime() : 0L;
                        long endTime = !newList.isEmpty() ? CollectionsKt.last(newList).getCreatTime() : Long.MAX_VALUE;
                        // An empty page leaves pageOffset unchanged and posts endReached true.
                        pageOffset = !list.isEmpty() ? CollectionsKt.last(list).getStoreId() - 1 : pageOffset;
                        getEndReachedLiveData().postValue(list.isEmpty() || CollectionsKt.last(list).getStoreId() == 1);
                        loadedCount += list.size();
                        ArrayList<MsgUIData> merged = new ArrayList<>();
                        merged.addAll(list);
                        merged.addAll(queryGroupMsgList(groupId + '@' + AccountManager.INSTANCE.getUserInfo().getUserid(), startTime, endTime));
                        // distinct removes duplicates between the page and the queried rows only,
                        // not against items already shown.
                        newList.addAll(CollectionsKt.distinct(merged));
                        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), false);
                        return new Pair<>(newList, result);
                    }
                })
                .subscribeOn(RxSchedulers.loadScheduler()).observeOn(AndroidSchedulers.mainThread());
        Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new PostValueFunction(listLiveData)),
                new InvokeConsumer(new LogErrorFunction(ErrorLogger.INSTANCE)));
    }

    /**
     * Returns true when a page looks incomplete: null or empty, or, on the first page, when
     * storeCursor is ahead of the newest item, or storeCursor exceeds initialStoreId by 20 or more
     * yet fewer than 20 items arrived. Otherwise the page passes if it reaches store id 1 or its
     * ids are consecutive. Example: ids 40 down to 21 in 20 items pass, since 40-21 = 19 = 20-1;
     * the same range in 18 items fails.
     */
    public final boolean shouldStopLoading(List<Message> it) {
        if (it != null) {
            if (it.isEmpty()) {
                return true;
            } else {
                if (pageOffset == 0) {
                    if (storeCursor != 0 && storeCursor > CollectionsKt.first(it).getStoreId()) {
                        return true;
                    }

                    if (storeCursor - initialStoreId >= 20 && it.size() < 20) {
                        return true;
                    }
                }

                // first minus last is compared with size - 1 as a long, so only a descending run
                // of ids without gaps, or a page ending at id 1, passes.
                return !(CollectionsKt.last(it).getStoreId() == 1 || CollectionsKt.first(it).getStoreId() - CollectionsKt.last(it).getStoreId() == (long) it.size() - 1L);
            }
        } else {
            return true;
        }
    }

    /**
     * Same rule as shouldStopLoading, applied to converted UI items; the two must change together
     * to give the same answer for the same page.
     */
    public final boolean shouldStopLoadingUi(List<MsgUIData> it) {
        if (it != null) {
            if (it.isEmpty()) {
                return true;
            } else {
                if (pageOffset == 0) {
                    if (storeCursor != 0 && storeCursor > CollectionsKt.first(it).getStoreId()) {
                        return true;
                    }

                    if (storeCursor - initialStoreId >= 20 && it.size() < 20) {
                        return true;
                    }
                }

                return !(CollectionsKt.last(it).getStoreId() == 1 || CollectionsKt.first(it).getStoreId() - CollectionsKt.last(it).getStoreId() == (long) it.size() - 1L);
            }
        } else {
            return true;
        }
    }

    /**
     * setValue on the list requires the main thread, while endReached uses postValue and updates
     * later. requestId and chatState keep their values.
     */
    public final void reset() {
        listLiveData.setValue(null);

        endReachedLiveData.postValue(false);
        pendingMsg = null;
        loadedCount = 0;
        pageOffset = 0;
        storeCursor = 0;
        initialStoreId = 0;
    }

    /**
     * Synchronous lookup keyed by groupId, '@', and the account's userid. Returns null when there
     * is no manager.
     */
    public final GroupChat getLocalGroupChat(String groupId) {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            return manager.getGroupChat(groupId + '@' + AccountManager.INSTANCE.getUserInfo().getUserid());
        }
        return null;
    }

    /**
     * Batch form of updateMessage. Each message is matched by UUID against the old list, not the
     * growing new one, so two new messages sharing a UUID are both appended. No subscribeOn is
     * applied, so the matching, sorting and diffing run on the thread that calls this method.
     */
    public void updateMessages(List<MsgUIData> msgList) {
        Observable observable = Observable.just(msgList).map(new Function<List<MsgUIData>, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>>() {
            @Override
            public Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(List<MsgUIData> list) {
                Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                List<MsgUIData> oldList;
                if (value == null || (oldList = value.getFirst()) == null) {
                    oldList = new ArrayList<>();
                }
                ArrayList<MsgUIData> newList = new ArrayList<>(oldList);
                for (MsgUIData data : list) {
                    int index = 0;
                    Iterator<MsgUIData> iterator = oldList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (TextUtils.equals(iterator.next().getMsgUUID(), data.getMsgUUID())) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        newList.set(index, data);
                    } else {
                        newList.add(data);
                    }
                }
                kotlin.collections.CollectionsKt.sort(newList);
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), true);
                return new Pair<>(newList, result);
            }
        }).observeOn(AndroidSchedulers.mainThread());
        Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new UpdateMessagesLiveDataPoster(listLiveData)),
                new InvokeConsumer(new UpdateMessagesErrorLogFunction(ErrorLogger.INSTANCE)));
    }

    /**
     * Wraps the single id in a list for the batch call; results are observed on the main thread.
     */
    public final Observable<Map<String, GroupChatInfoBean>> fetchGroupInfo(String groupId) {
        MsgServices services = ServiceLocator.getService(MsgServices.class);
        ArrayList<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        return services.getGroupChat(groupIds).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returned without any scheduler, so the caller chooses the threads. The same holds for
     * fetchQuickReplies, fetchCustomUrl and fetchRule.
     */
    public final Observable<Object> sendMenuReply(String menuId) {
        Observable<Object> observable = ServiceLocator.getService(MsgServices.class).menuReply(menuId);

        return observable;
    }

    public final Observable<List<ChatsQuickReplyListItemBean>> fetchQuickReplies() {
        Observable<List<ChatsQuickReplyListItemBean>> observable = ServiceLocator.getService(MsgServices.class).getQuickReplyMsgList();

        return observable;
    }

    /**
     * Unlike the other plain service wrappers, this one observes on the main thread.
     */
    public final Observable<Map<String, MsgUserBean>> fetchFriendInfo(String userId) {
        Observable<Map<String, MsgUserBean>> observable = ServiceLocator.getService(MsgServices.class).loadFriendInfo(userId).observeOn(AndroidSchedulers.mainThread());

        return observable;
    }

    public final Observable<Response<Object>> fetchCustomUrl(String url, Map<String, String> paramsMap) {
        Observable<Response<Object>> observable = ServiceLocator.getService(MsgServices.class).customUrlGet(url, paramsMap);
        return observable;
    }

    public final Observable<ChatCommonBean> fetchRule(String ruleId) {
        Observable<ChatCommonBean> observable = ServiceLocator.getService(MsgServices.class).getChatRule(ruleId, 0);

        return observable;
    }

    /**
     * Drops the last item of the list (the caller checked that it is the voice placeholder still being recorded)
     * and republishes the list.
     */
    public final void removeRecordingMsg() {
        ArrayList<MsgUIData> oldList = listLiveData.getValue().getFirst();
        ArrayList<MsgUIData> newList = new ArrayList<>(oldList);
        newList.remove(newList.size() - 1);
        // setValue publishes synchronously, so this must be called on the main thread. detectMoves
        // is false because only the tail item goes away.
        listLiveData.setValue(new Pair<>(newList, DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), false)));
    }

    /** The chat's messages shown are read: its unread count goes to 0 (1:1 chats; a group keeps its own count). */
    public final void markRead(String chatId, List<MsgUIData> msgList, boolean isGroupChat) {
        // Group chats and a null list return without touching the database.
        if (isGroupChat || msgList == null) {
            return;
        }
        // The chat row is addressed by the key from ChatKeyUtils, not by the raw chatId.
        MsgDbManager.Companion.getInstance().markChatRead(ChatKeyUtils.getChatKey(chatId));
    }

    /** Claims the coupon of a coupon card (its rule id). */
    public final Observable<com.lorvodex.chatbase.bean.CouponResultBean> getCoupon(String ruleId) {
        return ServiceLocator.getService(MsgServices.class).getCoupon(ruleId);
    }

    public final Observable<String> fetchMessageContent(String messageId, boolean flag) {
        return MessageContentHelper.INSTANCE.fetchContent(messageId, flag);
    }

    /**
     * FilePathMapper runs on the file scheduler, and its result comes back on the main thread.
     */
    public final Observable<String> processFile(String filePath) {
        return Observable.just(filePath).map(FilePathMapper.INSTANCE).subscribeOn(RxSchedulers.fileScheduler()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests 20 messages starting at storeId and saves each through saveMessage. It returns the
     * stored entities in server order, leaving out any message that saveMessage returned null for.
     */
    public final Observable<ArrayList<Message>> loadNetWork(String chatId, int storeId) {
        Observable<ArrayList<Message>> observable = ServiceLocator.getService(MsgServices.class).getUserMessages(20, chatId, storeId, 0)
                .map(new Function<List<MessageBean>, ArrayList<Message>>() {

                    @Override
                    public ArrayList<Message> apply(List<MessageBean> messageBeans) {
                        ArrayList<Message> messages = new ArrayList<>();
                        long startTime = System.currentTimeMillis();
                        double startPerf = PerfClock.read();

                        for (MessageBean bean : messageBeans) {
                            Message msgDB = saveMessage(bean);
                            if (msgDB != null) {
                                messages.add(msgDB);
                            }
                        }

                        // Reports elapsed wall-clock milliseconds, both PerfClock readings and the
                        // number of server items, including any that were not saved.
                        ApiTracker tracker = ApiTracker.Companion.getInstance();
                        if (tracker != null) {
                            tracker.reportLoadCost(System.currentTimeMillis() - startTime, startPerf, PerfClock.read(), messageBeans.size());
                        }

                        return messages;
                    }
                });

        return observable;
    }

    /**
     * Group counterpart of loadNetWork, with the same page size of 20 but no load-time report.
     */
    public final Observable<ArrayList<Message>> loadGroupNetWork(String groupId, int storeId) {
        Observable<ArrayList<Message>> observable = ServiceLocator.getService(MsgServices.class).getGroupMessages(groupId, 20, storeId, 0)
                .map(new Function<List<MessageBean>, ArrayList<Message>>() {

                    @Override
                    public ArrayList<Message> apply(List<MessageBean> messageBeans) {
                        ArrayList<Message> messages = new ArrayList<>();

                        for (MessageBean bean : messageBeans) {
                            Message msgDB = saveMessage(bean);
                            if (msgDB != null) {
                                messages.add(msgDB);
                            }
                        }

                        return messages;
                    }
                });

        return observable;
    }

    /**
     * When chatState is "invalid" it falls back to local-only paging. Otherwise
     * LatestMessageLoader supplies the messages, the first page (pageOffset 0) replaces the shown
     * list, and later pages append to it.
     */
    public void loadGroupData(final String groupId, int viewCount) {
        String chatKey = ChatKeyUtils.getChatKey(groupId);
        if (!"invalid".equals(this.chatState)) {
            Observable observable = Observable.just(groupId)
                    .flatMap(new LatestMessageLoader(this, chatKey, groupId, viewCount))
                    .map(MessageToUiListMapper.INSTANCE)
                    .map(new Function<List<MsgUIData>, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>>() {

                        @Override
                        public Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(List<MsgUIData> list) {
                            ArrayList<MsgUIData> oldList;
                            ArrayList<MsgUIData> newList;
                            // On later pages newList starts as a copy of the shown list, so the
                            // page is appended. On the first page newList starts empty while
                            // oldList keeps what was shown, so the diff removes the old items.
                            if (pageOffset != 0) {
                                Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                                if (value == null || (oldList = value.getFirst()) == null) {
                                    oldList = new ArrayList<>();
                                }
                                newList = new ArrayList<>(oldList);
                            } else {
                                Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                                List<MsgUIData> currentList;
                                if (value == null || (currentList = value.getFirst()) == null) {
                                    currentList = CollectionsKt.emptyList();
                                }
                                oldList = new ArrayList<>(currentList);
                                newList = new ArrayList<>();
                            }
                            // Same time window and pageOffset step as in loadGroupLocalData. This
                            // mapping does not touch requestId.
                            long startTime = !list.isEmpty() ? CollectionsKt.last(list).getCreatTime() : 0L;
                            long endTime = !newList.isEmpty() ? CollectionsKt.last(newList).getCreatTime() : Long.MAX_VALUE;
                            pageOffset = !list.isEmpty() ? CollectionsKt.last(list).getStoreId() - 1 : pageOffset;
                            getEndReachedLiveData().postValue(list.isEmpty() || CollectionsKt.last(list).getStoreId() == 1);
                            loadedCount += list.size();

                            ArrayList<MsgUIData> merged = new ArrayList<>();
                            merged.addAll(list);
                            merged.addAll(queryGroupMsgList(groupId + '@' + AccountManager.INSTANCE.getUserInfo().getUserid(), startTime, endTime));
                            newList.addAll(CollectionsKt.distinct(merged));
                            return new Pair<>(newList, DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), false));
                        }
                    })
                    .subscribeOn(RxSchedulers.loadScheduler()).observeOn(AndroidSchedulers.mainThread());

            Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
            ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new LoadGroupDataLiveDataPoster(listLiveData)),
                    new InvokeConsumer(new LoadGroupDataErrorLogFunction(ErrorLogger.INSTANCE)));
            return;
        }
        loadGroupLocalData(groupId, viewCount);
    }

    /**
     * Loads a page for a 1:1 chat. The start time and PerfClock reading go to ChatMessageLoader so
     * the load can be timed from this call. Unlike loadGroupData, there is no chatState check,
     * requestId is recorded, and pendingMsg is merged in.
     */
    public final void loadData(String chatId, int viewCount) {
        long startTime = System.currentTimeMillis();
        double startPerf = PerfClock.read();
        final String chatKey = ChatKeyUtils.getChatKey(chatId);

        Observable observable = Observable.just(chatId)
                .flatMap(new ChatMessageLoader(this, chatKey, chatId, viewCount, startTime, startPerf))
                .map(MessageToUiMapper.INSTANCE)
                .map(new Function<List<MsgUIData>, Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult>>() {

                    @Override
                    public Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> apply(List<MsgUIData> it) {
                        ArrayList<MsgUIData> oldList;
                        ArrayList<MsgUIData> newList;
                        if (pageOffset != 0) {
                            Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                            if (value == null || (oldList = value.getFirst()) == null) {
                                oldList = new ArrayList<>();
                            }
                            newList = new ArrayList<>(oldList);
                        } else {
                            Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> value = getListLiveData().getValue();
                            List<MsgUIData> currentList;
                            if (value == null || (currentList = value.getFirst()) == null) {
                                currentList = CollectionsKt.emptyList();
                            }
                            oldList = new ArrayList<>(currentList);
                            newList = new ArrayList<>();
                        }

                        long from = !it.isEmpty() ? CollectionsKt.last(it).getCreatTime() : 0L;
                        long to = !newList.isEmpty() ? CollectionsKt.last(newList).getCreatTime() : Long.MAX_VALUE;
                        pageOffset = !it.isEmpty() ? CollectionsKt.last(it).getStoreId() - 1 : pageOffset;
                        // Records which page was applied; checkIsUselessData compares this with
                        // pageOffset before reloading.
                        requestId = pageOffset;
                        getEndReachedLiveData().postValue(it.isEmpty() || CollectionsKt.last(it).getStoreId() == 1);
                        loadedCount += it.size();

                        ArrayList<MsgUIData> merged = new ArrayList<>();
                        merged.addAll(it);
                        // Local rows are looked up by the chat key between the page's oldest time
                        // and the last shown item's time, or Long.MAX_VALUE on a first page.
                        merged.addAll(queryMsgList(chatKey, from, to));
                        MsgUIData pending = pendingMsg;
                        // Checked against newList, which is empty on a first page, so a set
                        // pendingMsg joins every first page, and later pages only while it isn't
                        // shown. distinct then drops it if the page already holds an equal item.
                        if (pending != null && !newList.contains(pending)) {
                            merged.add(pending);
                        }

                        newList.addAll(CollectionsKt.distinct(merged));
                        return new Pair<>(newList, DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(oldList, newList), false));
                    }
                })
                .subscribeOn(RxSchedulers.loadScheduler()).observeOn(AndroidSchedulers.mainThread());
        Object proxy = observable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        ((ObservableSubscribeProxy) proxy).subscribe(new InvokeConsumer(new LoadDataLiveDataPoster(listLiveData)),
                (io.reactivex.functions.Consumer<Throwable>) e -> {
                    ErrorLogger.logError(e);
                    Pair<ArrayList<MsgUIData>, DiffUtil.DiffResult> shown = listLiveData.getValue();
                    if (shown != null) { // a failed page ends its load, the list unchanged, so the next drag asks again
                        listLiveData.setValue(new Pair<>(shown.getFirst(), DiffUtil.calculateDiff(new ChatAdapterDiffCalculate(shown.getFirst(), shown.getFirst()), false)));
                    }
                });
    }

}
