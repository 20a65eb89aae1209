/*
 * Builds the merged message-list data from several database flows: the message header, chats, chat
 * sets, extense chats and group chats. Each load method writes its source's latest list into one
 * shared map under a fixed key and emits that same map. bindChatData2 chains these sources with
 * switchMap and rebuilds one sorted list through mergeData. When the repository is enabled,
 * bindData uses the repository's data and filterAndMergeHeaders instead. Banners, group-message
 * lookup, list diffing and refresh triggers share the same map and injected dependencies.
 */
package chat.msgcache;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.chatbase.bean.BannersBean;
import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.ExtenseChat;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.v2.message.repo.MsgItemDiffCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import chat.manager.ChatManager;
import chat.manager.ClubSyncManager;
import chat.manager.GroupChatManager;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.utils.rx.RxSchedulers;
import lib.common.chat.repository.ChatRepository;
import im.cache.ChatType;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class MsgListCache {
    /**
     * Holds one property reference per lazy flow, in the order chat, group, chat set, extense,
     * header. The flow getters use indices 0 to 4 in that order.
     */
    public static final KProperty[] flowProperties;

    /**
     * Stays null until setBanner is called. mergeData inserts it directly after the header
     * entries.
     */
    public BannerBean banner;
    // Keys: 1 message header, 2 chats, 3 chat sets, 4 extense chats, 5 group chats
    public final ConcurrentHashMap<Integer, List<CommonChat>> dataMap = new ConcurrentHashMap<>(5);

    /**
     * These lazies use mode NONE, which has no locking. Two threads that touch a flow for the
     * first time at once may each build it; after that the cached flow is reused.
     */
    public final Lazy chatDataFlow$delegate;
    public final Lazy groupDataFlow$delegate;
    public final Lazy chatSetDataFlow$delegate;
    public final Lazy extenseDataFlow$delegate;
    public final Lazy msgHeaderDataFlow$delegate;

    /**
     * Both fields are set through MsgCacheInjector. msgDbManager must be set before the first flow
     * getter or load method runs, because the lazy initializers call getMsgDbManager.
     */
    public MsgViewModel msgViewModel;
    public MsgDbManager msgDbManager;

    /**
     * While this is true, bindChatData2 lets no emission through.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    public MsgListCache() {

        this.chatDataFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Flowable<List<Chat>>>() {
            @Override
            public final Flowable<List<Chat>> invoke() {
                return MsgListCache.this.getMsgDbManager().getChatsFlow();
            }
        });
        this.groupDataFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Flowable<List<GroupChat>>>() {
            @Override
            public final Flowable<List<GroupChat>> invoke() {
                return MsgListCache.this.getMsgDbManager().getGroupChatsFlow();
            }
        });
        this.chatSetDataFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Flowable<List<ChatSet>>>() {
            @Override
            public final Flowable<List<ChatSet>> invoke() {
                return MsgListCache.this.getMsgDbManager().getChatSetsFlow();
            }
        });
        this.extenseDataFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Flowable<List<ExtenseChat>>>() {
            @Override
            public final Flowable<List<ExtenseChat>> invoke() {
                return MsgListCache.this.getMsgDbManager().getExtenseChatsFlow();
            }
        });
        this.msgHeaderDataFlow$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Flowable<MsgHeader>>() {
            @Override
            public final Flowable<MsgHeader> invoke() {
                // The user id is read only once, on first access. The cached flow keeps that id
                // even if the account changes later.
                return MsgListCache.this.getMsgDbManager().getMsgHeaderFlow(
                        AccountManager.INSTANCE.getUserInfo().getUserid()
                );
            }
        });
    }

    /**
     * Builds the list with the repository's cached headers first, then the other chats from data,
     * newest first.
     */
    public final List<CommonChat> filterAndMergeHeaders(List<? extends CommonChat> data) {
        List headers = ChatRepository.INSTANCE.getCachedChats(ChatType.MSG_HEADER);
        ArrayList temp = new ArrayList(data.size() + headers.size());
        if (!headers.isEmpty()) {
            temp.addAll(headers);
        }
        Collection destination = new ArrayList();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Headers in the incoming data are dropped, so headers come only from the repository
            // cache and are never listed twice.
            if (!(((CommonChat) element) instanceof MsgHeader)) {
                destination.add(element);
            }
        }
        List filteredData = (List) destination;
        // For example, chats with activity times 5, 9 and 7 end up after the headers in the order
        // 9, 7, 5.
        temp.addAll(CollectionsKt.sortedWith(filteredData, ChatActivityComparator.INSTANCE));
        return temp;
    }

    /**
     * Each chat emission replaces the list under key 2 and emits the shared map itself, not a
     * copy, so later readers see whatever the map holds when they read it.
     */
    public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> loadChats() {
        Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> flowable = getChatDataFlow2()
                .map(new Function<List<Chat>, ConcurrentHashMap<Integer, List<CommonChat>>>() {
                    @Override
                    public final ConcurrentHashMap<Integer, List<CommonChat>> apply(List<Chat> list) {
                        Intrinsics.checkParameterIsNotNull(list, "it");
                        MsgListCache.this.dataMap.put(2, (List) list);
                        return MsgListCache.this.dataMap;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "chatDataFlow.map {\n     \u2026        dataMap\n        }");
        return flowable;
    }

    /**
     * Looks up a group chat by id in the group list cached under key 5. If one is found, its
     * messages are loaded and each emission is paired with that chat.
     */
    public final Observable<Pair<Object, GroupChat>> findGroupChat(String groupId) {
        CommonChat commonChat = null;
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        Object groupChat = null;
        // If groups have not been loaded yet, the key is absent and the search finds nothing.
        List list = dataMap.get(5);
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                CommonChat candidate = (CommonChat) iterator.next();
                // The first group chat whose group id matches wins. Later duplicates are ignored.
                if (candidate instanceof GroupChat && Intrinsics.areEqual((Object) ((GroupChat) candidate).getGroupId(), (Object) groupId)) {
                    commonChat = candidate;
                    break;
                }
            }
        }
        CommonChat chat = commonChat;
        GroupChat groupChat2 = chat instanceof GroupChat ? (GroupChat) chat : null;
        // When nothing matches, groupChat stays null and the method returns null instead of an
        // Observable.
        if (groupChat2 != null) {
            MsgViewModel msgViewModel = this.msgViewModel;
            if (msgViewModel != null) {
                // Loading starts from the chat's max store id. msgViewModel must already be
                // injected, or an uninitialized-property exception is thrown.
                groupChat = msgViewModel.loadGroupMessages(groupId, groupChat2.getMaxStoreId()).map(new GroupPairMapper(groupChat2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("msgViewModel");
                throw null;
            }
        }
        return (Observable) groupChat;
    }

    /**
     * Diffs the old list against the new one with move detection turned on. The new list is
     * returned with the result, so the caller can apply both together.
     */
    public final Pair<List<Object>, DiffResult> calculateDiff(List<? extends Object> newList, List<? extends Object> oldList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        return new Pair(newList, DiffUtil.calculateDiff(new MsgItemDiffCalculator(oldList, newList), true));
    }

    public final void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Each chat emission switches to the group flow, each group emission switches to the chat-set
     * flow, and so on down to the header. Because switchMap is used, a new upstream emission
     * cancels the inner chain and subscribes to it again. Every stage writes into the same
     * dataMap, so the final stage sees all sources written so far.
     */
    public final Observable<List<CommonChat>> bindChatData2() {
        Observable observable = loadChats().switchMap(new Function<ConcurrentHashMap<Integer, List<CommonChat>>, Flowable<ConcurrentHashMap<Integer, List<CommonChat>>>>() {
            @Override
            public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> apply(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MsgListCache.this.loadGroups();
            }
        }).switchMap(new Function<ConcurrentHashMap<Integer, List<CommonChat>>, Flowable<ConcurrentHashMap<Integer, List<CommonChat>>>>() {
            @Override
            public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> apply(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MsgListCache.this.loadChatSets();
            }
        }).switchMap(new Function<ConcurrentHashMap<Integer, List<CommonChat>>, Flowable<ConcurrentHashMap<Integer, List<CommonChat>>>>() {
            @Override
            public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> apply(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MsgListCache.this.loadExtenses();
            }
        }).switchMap(new Function<ConcurrentHashMap<Integer, List<CommonChat>>, Flowable<ConcurrentHashMap<Integer, List<CommonChat>>>>() {
            @Override
            public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> apply(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MsgListCache.this.loadHeader();
            }
        }).filter(new Predicate<ConcurrentHashMap<Integer, List<CommonChat>>>() {
            @Override
            public final boolean test(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                int size = it.size();
                // The size counts keys, not chats. Five means all five sources have been written;
                // one means only a single key is present. Any other size, or a raised loading
                // flag, suppresses the emission.
                if (size != 1 && size != 5 || MsgListCache.this.getLoadingFlag().get()) {
                    return false;
                }
                return true;
            }
        }).map(new Function<ConcurrentHashMap<Integer, List<CommonChat>>, List<CommonChat>>() {
            @Override
            public final List<CommonChat> apply(ConcurrentHashMap<Integer, List<CommonChat>> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The merged list is built from the map's contents at this moment, not from a
                // snapshot taken upstream.
                return MsgListCache.this.mergeData();
            }
        }).toObservable();
        Intrinsics.checkExpressionValueIsNotNull(observable, "bindChatData()\n         \u2026          .toObservable()");
        return observable;
    }

    /**
     * Each chat-set emission replaces the list under key 3 and emits the shared map.
     */
    public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> loadChatSets() {
        Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> flowable = getChatSetDataFlow2()
                .map(new Function<List<ChatSet>, ConcurrentHashMap<Integer, List<CommonChat>>>() {
                    @Override
                    public final ConcurrentHashMap<Integer, List<CommonChat>> apply(List<ChatSet> list) {
                        Intrinsics.checkParameterIsNotNull(list, "it");
                        MsgListCache.this.dataMap.put(3, (List) list);
                        return MsgListCache.this.dataMap;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "chatSetDataFlow.map {\n  \u2026        dataMap\n        }");
        return flowable;
    }

    /**
     * Chooses the data source. When the repository is disabled, the local database chain is used;
     * otherwise the repository's stream is passed through filterAndMergeHeaders.
     */
    public final Observable<List<CommonChat>> bindData() {
        if (!ChatRepository.INSTANCE.isEnabled()) {
            return bindChatData2();
        }
        Observable flatMap = ((Observable) ChatRepository.INSTANCE.bindData()).map(new Function<List<CommonChat>, List<CommonChat>>() {
            @Override
            public final List<CommonChat> apply(List<CommonChat> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MsgListCache.this.filterAndMergeHeaders(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "IMMsgCacheCenter.bindDat\u2026 { afterDataChanged(it) }");
        return flatMap;
    }

    /**
     * Each extense-chat emission replaces the list under key 4 and emits the shared map.
     */
    public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> loadExtenses() {
        Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> map = getExtenseDataFlow2()
                .map(new Function<List<ExtenseChat>, ConcurrentHashMap<Integer, List<CommonChat>>>() {
                    @Override
                    public final ConcurrentHashMap<Integer, List<CommonChat>> apply(List<ExtenseChat> list) {
                        Intrinsics.checkParameterIsNotNull(list, "it");
                        MsgListCache.this.dataMap.put(4, (List) list);
                        return MsgListCache.this.dataMap;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(map, "extenseDataFlow.map {\n  \u2026        dataMap\n        }");
        return map;
    }

    /**
     * Each group emission replaces the list under key 5, which is the list findGroupChat searches,
     * and emits the shared map.
     */
    public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> loadGroups() {
        Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> flowable = getGroupDataFlow2().map(new Function<List<GroupChat>, ConcurrentHashMap<Integer, List<CommonChat>>>() {
            @Override
            public final ConcurrentHashMap<Integer, List<CommonChat>> apply(List<GroupChat> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                MsgListCache.this.dataMap.put(5, (List) it);
                return MsgListCache.this.dataMap;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "groupDataFlow.map {\n    \u2026        dataMap\n        }");
        return flowable;
    }

    public final Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> loadHeader() {
        Flowable<ConcurrentHashMap<Integer, List<CommonChat>>> flowable = getMsgHeaderDataFlow2().map(new Function<MsgHeader, ConcurrentHashMap<Integer, List<CommonChat>>>() {
            @Override
            public final ConcurrentHashMap<Integer, List<CommonChat>> apply(MsgHeader it) {
                // The single header is wrapped in a fresh one-element list, so key 1 always holds
                // exactly one item after the first header emission.
                Intrinsics.checkParameterIsNotNull(it, "it");
                Map map = MsgListCache.this.dataMap;
                ArrayList temp = new ArrayList();
                temp.add(it);
                map.put(1, temp);
                return MsgListCache.this.dataMap;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flowable, "msgHeaderDataFlow.map {\n\u2026        dataMap\n        }");
        return flowable;
    }

    public final BannerBean getBanner() {
        return this.banner;
    }

    /**
     * The first call builds the flow through the lazy delegate. Later calls return that same
     * Flowable.
     */
    public final Flowable<List<Chat>> getChatDataFlow2() {
        Lazy lazy = chatDataFlow$delegate;
        KProperty kProperty = flowProperties[0];
        return (Flowable) lazy.getValue();
    }

    public final Flowable<List<ChatSet>> getChatSetDataFlow2() {
        Lazy lazy = chatSetDataFlow$delegate;
        KProperty kProperty = flowProperties[2];
        return (Flowable) lazy.getValue();
    }

    public final Flowable<List<ExtenseChat>> getExtenseDataFlow2() {
        Lazy lazy = extenseDataFlow$delegate;
        KProperty kProperty = flowProperties[3];
        return (Flowable) lazy.getValue();
    }

    public final Flowable<List<GroupChat>> getGroupDataFlow2() {
        Lazy lazy = groupDataFlow$delegate;
        KProperty kProperty = flowProperties[1];
        return (Flowable) lazy.getValue();
    }

    /**
     * Throws an uninitialized-property exception when msgDbManager has not been injected, so
     * nothing proceeds with a null manager.
     */
    public final MsgDbManager getMsgDbManager() {
        MsgDbManager msgDbManager = this.msgDbManager;
        if (msgDbManager != null) {
            return msgDbManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("msgDbManager");
        throw null;
    }

    public final Flowable<MsgHeader> getMsgHeaderDataFlow2() {
        Lazy lazy = msgHeaderDataFlow$delegate;
        KProperty kProperty = flowProperties[4];
        return (Flowable) lazy.getValue();
    }

    public final AtomicBoolean getLoadingFlag() {
        return loadingFlag;
    }

    /**
     * Loads banners, keeps the first one, and emits a freshly merged list. Each emission or error
     * is reported to the API tracker.
     */
    public final Observable<ArrayList<CommonChat>> loadBanners() {
        // The timer starts when this method is called, not when the result is subscribed, so any
        // delay before subscription counts in the reported time.
        long tm = System.currentTimeMillis();
        MsgViewModel msgViewModel = this.msgViewModel;
        if (msgViewModel != null) {
            // Empty banner responses are filtered out here, so they emit nothing and send no
            // success report. The work is subscribed on the default scheduler.
            Observable<ArrayList<CommonChat>> observable = msgViewModel.loadBanners().filter(BannerNonEmptyFilter.INSTANCE).subscribeOn(RxSchedulers.defaultScheduler()).map(new Function<BannersBean, ArrayList<CommonChat>>() {
                @Override
                public final ArrayList<CommonChat> apply(BannersBean it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Only the first banner is kept; it replaces any earlier banner before the
                    // merge.
                    MsgListCache.this.setBanner(CollectionsKt.first(it.getBanners()));
                    // The merged list is copied into a new ArrayList so the emitted value has the
                    // type the consumers expect.
                    return new ArrayList<>(MsgListCache.this.mergeData());
                }
            }).doOnNext(new LoadSuccessReporter(tm)).doOnError(new LoadErrorReporter(tm));
            Intrinsics.checkExpressionValueIsNotNull(observable, "msgViewModel.loadBanners\u2026- tm, 1, \"api\")\n        }");
            return observable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("msgViewModel");
        throw null;
    }

    public final void reloadData() {
        // A new ChatManager is created on every call.
        new ChatManager().probeApiEndpoints();
    }

    /**
     * Refreshes chats, then group chats, and emits their Boolean results in that order.
     */
    public final Observable<Boolean> checkMsgState() {
        Observable<Boolean> refreshChats = new ChatManager().refreshChats();
        Observable<Boolean> loadGroupChats2 = new GroupChatManager().loadGroupChats2();
        // With concatWith, the group refresh is subscribed only after the chat refresh completes.
        // An error from the chat refresh ends the stream before groups run.
        Observable<Boolean> b = refreshChats.concatWith(loadGroupChats2);
        // The club refresh starts as soon as this method is called, whether or not the returned
        // Observable is ever subscribed.
        new ClubSyncManager().refresh();
        Intrinsics.checkExpressionValueIsNotNull(b, "b");
        return b;
    }

    /**
     * Flattens every list in dataMap into one list, puts the banner after the header entries, and
     * sorts only the chats that follow newest first.
     */
    public final List<CommonChat> mergeData() {
        ArrayList tempData = new ArrayList();
        BannerBean currentBanner = this.banner;
        int sortStart = 0;
        // The order of the entries comes from the ConcurrentHashMap's iteration, not from key
        // order.
        for (Map.Entry entry : dataMap.entrySet()) {
            int key = ((Number) entry.getKey()).intValue();
            tempData.addAll((List) entry.getValue());
            if (key == 1 && currentBanner != null) {
                tempData.add(currentBanner);
            }
            if (key == 1) {
                // For example, with a header and a banner set, the list is [header, banner], so
                // sortStart is 2 and only the entries after it are sorted. If key 1 is absent,
                // sortStart stays 0 and the whole list is sorted.
                sortStart = tempData.size();
            }
        }
        // Skips the leading header, plus the banner when set, so only chats are re-sorted; this
        // assumes the header list sits first.
        List subList = tempData.subList(sortStart, tempData.size());
        Intrinsics.checkExpressionValueIsNotNull(subList, "with(tempData) {\n       \u2026ubList(1, size)\n        }");
        // subList is a view, so sorting it reorders that range of tempData in place.
        CollectionsKt.sortWith(subList, ChatLastActiveComparator.INSTANCE);
        return tempData;
    }

    static {
        // Builds one property reference per lazy flow, in the order the flow getters index them.
        PropertyReference1Impl chatDataFlowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MsgListCache.class), "chatDataFlow", "getChatDataFlow()Lio/reactivex/Flowable;");
        Reflection.property1(chatDataFlowProperty);
        PropertyReference1Impl groupDataFlowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MsgListCache.class), "groupDataFlow", "getGroupDataFlow()Lio/reactivex/Flowable;");
        Reflection.property1(groupDataFlowProperty);
        PropertyReference1Impl chatSetDataFlowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MsgListCache.class), "chatSetDataFlow", "getChatSetDataFlow()Lio/reactivex/Flowable;");
        Reflection.property1(chatSetDataFlowProperty);
        PropertyReference1Impl extenseDataFlowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MsgListCache.class), "extenseDataFlow", "getExtenseDataFlow()Lio/reactivex/Flowable;");
        Reflection.property1(extenseDataFlowProperty);
        PropertyReference1Impl msgHeaderDataFlowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MsgListCache.class), "msgHeaderDataFlow", "getMsgHeaderDataFlow()Lio/reactivex/Flowable;");
        Reflection.property1(msgHeaderDataFlowProperty);
        flowProperties = new KProperty[]{chatDataFlowProperty, groupDataFlowProperty, chatSetDataFlowProperty, extenseDataFlowProperty, msgHeaderDataFlowProperty};
        // The Companion instance is created here and not kept.
        new Companion(null);
    }

    /**
     * Has no members. It exists only so that its constructor can be called from the static
     * initializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
