/*
 * Fetches a page of chats from the server through MsgServices and turns the response into local
 * records. saveChats sorts each chat into delete, insert, update or skip while holding the
 * MsgDbManager class lock, then applies those lists to ChatRepository and the message database.
 * The fields page, hasLoadedChats and pageSize form the shared request state: refreshChats sets
 * the flag, loadChats2 sends all three, and each successful load advances the page. When the
 * socket feature switch is on, probeApiEndpoints sends each test endpoint twice, once through
 * MsgServices and once through RenoApi, so the two paths are timed and tracked side by side.
 */
package chat.manager;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.bean.ChatBean;
import com.lorvodex.chatbase.bean.ChatInfo;
import com.lorvodex.chatbase.bean.ChatsBean;
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils;
import com.lorvodex.chatbase.db.config.MsgDataBase;
import com.lorvodex.chatbase.db.dao.ChatDao;
import com.lorvodex.chatbase.db.dao.MessageDao;
import com.lorvodex.chatbase.db.dao.UserDao;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.chat.util.ImFeatureSwitch;
import lib.common.chat.repository.ChatRepository;
import app.core.im.net.RenoApi;
import app.core.apm.tracker.ApiTracker;
import app.core.im.util.ChatCacheHelper;
import lib.common.chat.monitor.ErrorLogger;
import app.service.core.ServiceLocator;
import common.core.perf.system.stats.PerfClock;
import app.core.utils.storage.KeyValueStore;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;

/**
 * Loads the chat list from the server, stores chats and users in the local message database,
 * and tracks request results of the reno test endpoints.
 */
public final class ChatManager {
    /**
     * Sent as the complete flag on chat requests. In this class only refreshChats assigns it,
     * reading it from KeyValueStore.
     */
    public boolean hasLoadedChats;
    /**
     * Page requested next. After each successful load it becomes the response page plus one, so a
     * response for page 3 makes the next request ask for page 4.
     */
    public int page;
    public final int pageSize = 500;

    /**
     * Emits true after the page has been saved. Because onErrorReturn is used, any failure is
     * tracked and emitted as false instead of being delivered as an error.
     */
    public final Observable<Boolean> loadChats2() {
        // Time anchors used solely for performance tracking; business logic does not depend on these values.
        final Ref.LongRef startTime = new Ref.LongRef();
        // This anchor is kept in a LongRef because the mapping function below resets it before
        // saving, and a captured plain local could not be reassigned inside the anonymous class.
        startTime.element = System.currentTimeMillis();
        final long startedAt = System.currentTimeMillis();
        Observable<Boolean> chats = ServiceLocator.getService(MsgServices.class)
                .loadChats(this.pageSize, this.page, this.hasLoadedChats, new ProductInfo())
                .map(new Function<ChatsBean, Boolean>() {
                    @Override
                    public Boolean apply(ChatsBean it) {
                        ApiTracker tracker = ApiTracker.Companion.getInstance();
                        if (tracker != null) {
                            // Request duration is measured from startedAt, which is never reset,
                            // so it excludes the save work below.
                            tracker.trackApi("/api/im/v3/chats", System.currentTimeMillis() - startedAt, 0, 200, 0, false, ImFeatureSwitch.isApiViaSocket());
                        }

                        ErrorLogger.log("ChatManager", it.toString());
                        tracker = ApiTracker.Companion.getInstance();
                        if (tracker != null) {
                            // startTime has not been reset yet at this point, so the load time
                            // equals the time from the request start until now.
                            tracker.trackLoadTime(System.currentTimeMillis() - startTime.element);
                        }

                        // The anchor is reset here so that the save time below covers only the
                        // page update and saveChats.
                        startTime.element = System.currentTimeMillis();
                        double now = PerfClock.now();
                        // The page is advanced before saving, so the next request moves on to the
                        // following page even if saving later throws.
                        ChatManager.this.setPage(it.getPage() + 1);
                        // Saving runs inside map, on whatever thread delivers the response, and it
                        // blocks there on the MsgDbManager lock.
                        ChatManager.saveChatsOf(ChatManager.this, it.getChats());
                        tracker = ApiTracker.Companion.getInstance();
                        if (tracker != null) {
                            tracker.trackSaveTime(System.currentTimeMillis() - startTime.element, now, PerfClock.now());
                        }

                        return true;
                    }
                }).onErrorReturn(new ChatsErrorHandler<>(startedAt));
        return chats;
    }

    /**
     * Uses the same class lock as saveChats. saveChats calls this method while already holding
     * that lock, which works because Java monitors are reentrant. If no MsgDbManager instance
     * exists, nothing is written.
     */
    public final void saveUserInfo(ChatInfo chatInfo, String id) {
        synchronized (MsgDbManager.class) {
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            if (manager != null) {
                UserDao dao = manager.getDatabase().userDataCacheDao();

                // Local ids combine the peer id with the current account id, so id "42" for user
                // "7" gives "42@7". This keeps cached users separate per account.
                StringBuilder localIdBuilder = new StringBuilder();
                localIdBuilder.append(id);
                localIdBuilder.append('@');
                localIdBuilder.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                User user = dao.getUserById(localIdBuilder.toString());
                if (user == null) {
                    user = new User();
                }

                // A record counts as new when its stored user id is empty; it is then inserted,
                // and otherwise the existing row is updated.
                boolean isNew = user.getUserId().length() == 0;

                user.setUserId(id);
                user.setNickname(chatInfo.getNickname());
                user.setAvatar(chatInfo.getAvatar());
                user.setOfficialVerifyType(chatInfo.getOfficialVerifyType());
                user.setFriend(chatInfo.isFriend());
                user.setOfficial(chatInfo.isOfficial());
                user.setBlock(chatInfo.isBlocked());
                user.setMute(chatInfo.isMuted());
                StringBuilder localUserId = new StringBuilder();
                localUserId.append(id);
                localUserId.append('@');
                localUserId.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                user.setLocalUserId(localUserId.toString());
                if (isNew) {
                    manager.getDatabase().userDataCacheDao().insert(user);
                } else {
                    manager.getDatabase().userDataCacheDao().update(user);
                }
            }
        }
    }

    /**
     * Holds the MsgDbManager class lock for the whole pass, so reads, the sorting of chats and all
     * writes run without interleaving with saveUserInfo or another saveChats call.
     */
    public final void saveChats(ArrayList<ChatBean> chatBeanWithExpireMsgId) {
        synchronized (MsgDbManager.class) {
            // Maps every local chat id to its start store id, and is later used to delete expired
            // messages for all chats in the batch.
            ArrayMap expireMsgMap = new ArrayMap();
            ArrayList expireChatIdArr = new ArrayList();
            // Holds the same ids as expireChatIdArr; its messages are later deleted by local chat
            // id.
            ArrayList excludingChatIdArr = new ArrayList();
            ArrayList insertArr = new ArrayList();
            ArrayList updateArr = new ArrayList();
            // Holds raw chat ids, not local ids, of chats for which no cached user exists.
            ArrayList noUserChatIdArr = new ArrayList();

            Iterator iterator = chatBeanWithExpireMsgId.iterator();

            while (iterator.hasNext()) {
                ChatBean chatBean = (ChatBean) iterator.next();
                // Every chat, including ones deleted below, contributes its local chat id mapped
                // to its start store id.
                expireMsgMap.put(chatBean.getChatUserId() + '@' + AccountManager.INSTANCE.getCurrentUser().getUserid(), chatBean.getStartStoreId());

                // A chat whose store range is empty is removed together with its messages.
                if (chatBean.getStartStoreId() == chatBean.getMaxStoreId()) {
                    StringBuilder expireChatId = new StringBuilder();
                    expireChatId.append(chatBean.getChatUserId());
                    expireChatId.append('@');
                    expireChatId.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                    expireChatIdArr.add(expireChatId.toString());
                    StringBuilder excludingChatId = new StringBuilder();
                    excludingChatId.append(chatBean.getChatUserId());
                    excludingChatId.append('@');
                    excludingChatId.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                    excludingChatIdArr.add(excludingChatId.toString());
                    continue;
                }

                // saveUserInfo runs before the user lookup below, so a chat that carries info
                // finds its freshly saved user in the same pass.
                ArrayList chatConfigList = new ArrayList();
                ChatInfo it = chatBean.getInfo();
                if (it != null) {
                    ChatManager.this.saveUserInfo(it, chatBean.getChatUserId());
                    chatConfigList.addAll(it.getBottomConfig());
                }

                MsgDbManager manager = MsgDbManager.Companion.getInstance();
                // If the manager, database or DAO is missing, the entity stays null and is
                // replaced by a fresh Chat, which is then treated as new.
                Chat localChatEntity = null;
                if (manager != null) {
                    MsgDataBase database = manager.getDatabase();
                    if (database != null) {
                        ChatDao chatDao = database.chatDataCacheDao();
                        if (chatDao != null) {
                            StringBuilder localChatId = new StringBuilder();
                            localChatId.append(chatBean.getChatUserId());
                            localChatId.append('@');
                            localChatId.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                            localChatEntity = chatDao.getChatByLocalId(localChatId.toString());
                        }
                    }
                }
                if (localChatEntity == null) {
                    localChatEntity = new Chat();
                }

                // As with users, an empty chat id marks the entity for insert rather than update.
                boolean isNew = localChatEntity.getChatId().length() == 0;

                // The user is read by the chat's key (saveUserInfo above keeps it there; a new chat's stored ids are
                // empty), the last message by the stored entity's id.
                User user = MsgDbManager.Companion.getInstance().getUser(chatBean.getChatUserId() + '@' + AccountManager.INSTANCE.getCurrentUser().getUserid());
                Message lastMsg = MsgDbManager.Companion.getInstance().getDatabase().messageDataCacheDao().getMsgById(localChatEntity.getLastMsgId());

                // Chats already stored with complete, up-to-date data are left untouched.
                if (!isNew && chatBean.getMaxStoreId() <= localChatEntity.getMaxStoreId()
                        && localChatEntity.getType().length() > 0
                        && localChatEntity.getLastMsgContent().length() > 0
                        && localChatEntity.getLastActivatedAt() != 0L
                        && user != null) {
                    continue;
                }

                localChatEntity.setChatId(chatBean.getChatUserId());
                StringBuilder localChatUserId = new StringBuilder();
                localChatUserId.append(chatBean.getChatUserId());
                localChatUserId.append('@');
                localChatUserId.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                localChatEntity.setLocalChatUserId(localChatUserId.toString());

                String lastContent;
                // A last message with content type 0 blanks the preview. Otherwise the server's
                // last message content is used.
                if (lastMsg != null && lastMsg.getContentType() == 0) {
                    lastContent = "";
                } else {
                    lastContent = chatBean.getLastMsgContent();
                }

                localChatEntity.setLastMsgContent(lastContent);
                localChatEntity.setMinStoreId(chatBean.getStartStoreId());
                localChatEntity.setMaxStoreId(chatBean.getMaxStoreId());
                localChatEntity.setLastActivatedAt(MsgConvertUtils.INSTANCE.getRealTime(chatBean.getLastMsgTime()));

                // An empty config list leaves the stored bottom info untouched, and a
                // serialisation failure is swallowed with the previous value kept.
                try {
                    if (!chatConfigList.isEmpty()) {
                        String bottomInfo = new Gson().toJson(chatConfigList);
                        localChatEntity.setBottomInfo(bottomInfo);
                    }
                } catch (Exception ignored) {
                }

                if (user != null) {
                    // Type, nickname and avatar are filled from the user only when they are empty,
                    // so existing values win. The verify type, block, mute, stranger and official
                    // flags are always overwritten from the user.
                    if (TextUtils.isEmpty(localChatEntity.getType())) {
                        localChatEntity.setType(user.isFriend() ? "friend" : "stranger");
                    }

                    if (TextUtils.isEmpty(localChatEntity.getNickname())) {
                        localChatEntity.setNickname(user.getNickname());
                    }

                    if (TextUtils.isEmpty(localChatEntity.getAvatar())) {
                        localChatEntity.setAvatar(user.getAvatar());
                    }

                    localChatEntity.setOfficialVerifyType(user.getOfficialVerifyType());
                    localChatEntity.setBlocked(user.isBlock());
                    localChatEntity.setMute(user.isMute());
                    localChatEntity.setStranger(!user.isFriend());
                    localChatEntity.setOfficial(user.isOfficial());
                } else {
                    // A chat without a user record is still saved; its raw chat id is queued so
                    // the missing user can be fetched afterwards.
                    noUserChatIdArr.add(localChatEntity.getChatId());
                }

                if (isNew) {
                    insertArr.add(localChatEntity);
                } else {
                    updateArr.add(localChatEntity);
                }
            }

            // The repository is only updated when it is ready, and the database writes below run
            // either way. New and changed chats both go through saveChat.
            if (ChatRepository.INSTANCE.isReady()) {
                ChatRepository.INSTANCE.deleteExpireMessages(expireMsgMap);
                ChatRepository.INSTANCE.deleteChats(expireChatIdArr);
                iterator = insertArr.iterator();

                while (iterator.hasNext()) {
                    Chat chat = (Chat) iterator.next();
                    ChatRepository.INSTANCE.saveChat(chat);
                }

                iterator = updateArr.iterator();

                while (iterator.hasNext()) {
                    Chat chat = (Chat) iterator.next();
                    ChatRepository.INSTANCE.saveChat(chat);
                }
            }

            // Database steps run in this order: delete expired messages for every chat, delete
            // empty-range chats, delete their messages, request missing users, then insert and
            // update. Each step fetches the database again and is skipped when it or its DAO is
            // null.
            MsgDataBase database = MsgDbManager.Companion.getInstance().getDatabase();
            if (database != null) {
                MessageDao messageDao = database.messageDataCacheDao();
                if (messageDao != null) {
                    messageDao.deleteExpireMsgList(expireMsgMap);
                }
            }

            database = MsgDbManager.Companion.getInstance().getDatabase();
            if (database != null) {
                ChatDao chatDao = database.chatDataCacheDao();
                if (chatDao != null) {
                    chatDao.deleteChatList(expireChatIdArr);
                }
            }

            database = MsgDbManager.Companion.getInstance().getDatabase();
            if (database != null) {
                MessageDao messageDao = database.messageDataCacheDao();
                if (messageDao != null) {
                    messageDao.deleteByLocalChatIds(excludingChatIdArr);
                }
            }

            // Receives the raw chat ids gathered above and is called even when the list is empty.
            ChatCacheHelper.loadMissingUsers(noUserChatIdArr);

            database = MsgDbManager.Companion.getInstance().getDatabase();
            if (database != null) {
                ChatDao chatDao = database.chatDataCacheDao();
                if (chatDao != null) {
                    chatDao.insert(insertArr);
                }
            }

            database = MsgDbManager.Companion.getInstance().getDatabase();
            if (database != null) {
                ChatDao chatDao = database.chatDataCacheDao();
                if (chatDao != null) {
                    chatDao.update(updateArr);
                }
            }
        }
    }

    // Requests each endpoint both through Skynet and through reno and tracks the results.
    public final void probeApiEndpoints() {
        // Everything, including the likes and mentions probes, runs only when the socket feature
        // switch is on. Each request takes its own start time just before it is built, so the
        // durations are per request. UNBOUND scopes mean the subscriptions are not tied to any
        // lifecycle.
        if (ImFeatureSwitch.isApiViaSocket()) {
            long chatsStart = System.currentTimeMillis();
            
            RenoApi.Companion renoChats = RenoApi.Companion;
            Map<String, String> chatsParams = new HashMap<>();
            // These parameters mirror the fields that loadChats2 sends, so both paths request the
            // same page.
            chatsParams.put("limit", String.valueOf(pageSize));
            chatsParams.put("page", String.valueOf(page));
            chatsParams.put("complete", String.valueOf(hasLoadedChats));
            Observable<ChatsBean> renoChatsObservable = renoChats.request(ChatsBean.class, "/api/im/v3/chats", chatsParams);
            ScopeProvider scopeChats = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy<ChatsBean> observableChats = renoChatsObservable.as(AutoDispose.autoDisposable(scopeChats));
            observableChats.subscribe(
                new ChatsResultTracker(
                    chatsStart),
                new ChatsRenoErrorTracker(chatsStart));
            
            long detectStart = System.currentTimeMillis();
            DetectChannelInfoProvider channelProviderDetect = new DetectChannelInfoProvider();
            Observable<Object> detectObservable = ServiceLocator.getService(MsgServices.class).renoTestDetect(channelProviderDetect);
            ScopeProvider scopeDetect = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableDetect = detectObservable.as(AutoDispose.autoDisposable(scopeDetect));
            // The same endpoint string labels both the MsgServices and the RenoApi detect results.
            String detectEndpoint = "/api/sns/v6/message/detect";
            autoDisposableDetect.subscribe(new DetectSuccessTracker(detectEndpoint, detectStart), new DetectHttpErrorTracker(detectEndpoint, detectStart));
            
            long renoDetectStart = System.currentTimeMillis();
            RenoApi.Companion renoNoop = RenoApi.Companion;
            Map<String, ? extends Object> noopParams = new HashMap();
            Observable<Object> renoNoopObservable = (Observable) renoNoop.request(Object.class, "/api/sns/v6/message/detect", noopParams);
            ScopeProvider scopeRenoNoop = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableRenoNoop = renoNoopObservable.as(AutoDispose.autoDisposable(scopeRenoNoop));
            autoDisposableRenoNoop.subscribe(new DetectResultTracker(detectEndpoint, renoDetectStart), new DetectRenoErrorTracker(detectEndpoint, renoDetectStart));
            
            long searchStart = System.currentTimeMillis();
            SearchChannelInfoProvider channelProviderSearch = new SearchChannelInfoProvider();
            Observable<Object> searchObservable = ServiceLocator.getService(MsgServices.class).renoTestSearchPlaceholder(false, channelProviderSearch);
            ScopeProvider scopeSearch = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableSearch = searchObservable.as(AutoDispose.autoDisposable(scopeSearch));
            String searchEndpoint = "/api/sns/v1/search/placeholder";
            autoDisposableSearch.subscribe(new SearchPlaceholderTracker(searchEndpoint, searchStart), new SearchHttpErrorTracker(searchEndpoint, searchStart));
            
            long renoSearchStart = System.currentTimeMillis();
            RenoApi.Companion renoSearch = RenoApi.Companion;
            Map<String, ? extends Object> searchParams = new HashMap();
            ((Map) searchParams).put("is_new_user", "1");
            Observable<Object> renoSearchObservable = (Observable) renoSearch.request(Object.class, "/api/sns/v1/search/placeholder", searchParams);
            ScopeProvider scopeRenoSearch = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableRenoSearch = renoSearchObservable.as(AutoDispose.autoDisposable(scopeRenoSearch));
            autoDisposableRenoSearch.subscribe(new ApiResultTracker(searchEndpoint, renoSearchStart), new ApiRenoErrorTracker(searchEndpoint, renoSearchStart));
            
            long sysCfgStart = System.currentTimeMillis();
            ChannelInfoProvider channelProviderSys = new ChannelInfoProvider();
            Observable<Object> sysCfgObservable = ServiceLocator.getService(MsgServices.class).renoTestSysCfg(channelProviderSys);
            ScopeProvider scopeSysCfg = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableSys = sysCfgObservable.as(AutoDispose.autoDisposable(scopeSysCfg));
            String sysCfgEndpoint = "/api/sns/v2/system_service/config";
            autoDisposableSys.subscribe(new SysConfigSuccessTracker(sysCfgEndpoint, sysCfgStart), new SysConfigHttpErrorTracker(sysCfgEndpoint, sysCfgStart));
            
            long renoSysCfgStart = System.currentTimeMillis();
            RenoApi.Companion renoSys = RenoApi.Companion;
            // No parameter map is passed here; the Kotlin default-argument bridge supplies it.
            Observable<Object> renoSysObservable = RenoApi.Companion.request$default(renoSys, Object.class, "/api/sns/v2/system_service/config", null, 4, null);
            ScopeProvider scopeRenoSys = ScopeProvider.UNBOUND;
            ObservableSubscribeProxy autoDisposableRenoSys = renoSysObservable.as(AutoDispose.autoDisposable(scopeRenoSys));
            autoDisposableRenoSys.subscribe(new SysConfigResultTracker(sysCfgEndpoint, renoSysCfgStart), new SysConfigRenoErrorTracker(sysCfgEndpoint, renoSysCfgStart));
            // Likes and mentions are probed only from here, after the system config pair has been
            // sent.
            this.probeLikesAndMentions();
        }
    }

    /**
     * Sends each endpoint through MsgServices and again through RenoApi. The two requests differ
     * in the trackers that receive their results.
     */
    public final void probeLikesAndMentions() {
        long likesStart = System.currentTimeMillis();
        MsgServices messageService = ServiceLocator.getService(MsgServices.class);
        String start = "";
        // These locals shadow the fields, so the probes always ask for 20 items on page 1,
        // whatever state loadChats2 has reached.
        int pageSize = 20;
        int page = 1;
        LikesChannelInfoProvider channelProviderLikes = new LikesChannelInfoProvider();
        Observable<Object> likesObservable = messageService.renoTestQueryLikeCollectMsgV2(start, pageSize, page, channelProviderLikes);
        ScopeProvider scopeLikes = ScopeProvider.UNBOUND;
        ObservableSubscribeProxy autoDisposableLikes = likesObservable.as(AutoDispose.autoDisposable(scopeLikes));
        String likesEndpoint = "/api/sns/v2/message/you/likes";
        autoDisposableLikes.subscribe(new LikesSuccessTracker(likesEndpoint, likesStart), new LikesHttpErrorTracker(likesEndpoint, likesStart));
        
        long renoLikesStart = System.currentTimeMillis();
        RenoApi.Companion renoLikes = RenoApi.Companion;
        Map<String, ? extends Object> likesParams = new HashMap();
        ((Map) likesParams).put("start", "");
        ((Map) likesParams).put("num", "20");
        ((Map) likesParams).put("version", "1");
        Observable<Object> renoLikesObservable = (Observable) renoLikes.request(Object.class, "/api/sns/v2/message/you/likes", likesParams);
        ScopeProvider scopeRenoLikes = ScopeProvider.UNBOUND;
        ObservableSubscribeProxy autoDisposableRenoLikes = renoLikesObservable.as(AutoDispose.autoDisposable(scopeRenoLikes));
        autoDisposableRenoLikes.subscribe(new LikesResultTracker(likesEndpoint, renoLikesStart), new RenoErrorReporter(likesEndpoint, renoLikesStart));
        
        long mentionsStart = System.currentTimeMillis();
        MsgServices messageService2 = ServiceLocator.getService(MsgServices.class);
        String mentionStart = "";
        int mentionPageSize = 20;
        int mentionPage = 1;
        ModuleInfo channelProviderMentions = new ModuleInfo();
        Observable<Object> mentionsObservable = messageService2.renoTestQueryMentionMsgV2(mentionStart, mentionPageSize, mentionPage, channelProviderMentions);
        ScopeProvider scopeMentions = ScopeProvider.UNBOUND;
        ObservableSubscribeProxy autoDisposableMentions = mentionsObservable.as(AutoDispose.autoDisposable(scopeMentions));
        String mentionsEndpoint = "/api/sns/v2/message/you/mentions";
        // The mentions success path records through ApiSuccessTracker, the same consumer shape
        // used for the other MsgServices requests.
        autoDisposableMentions.subscribe(new ApiSuccessTracker(mentionsEndpoint, mentionsStart), new ApiHttpErrorTracker(mentionsEndpoint, mentionsStart));
        
        long renoMentionsStart = System.currentTimeMillis();
        RenoApi.Companion renoMentions = RenoApi.Companion;
        Map<String, ? extends Object> mentionsParams = new HashMap();
        ((Map) mentionsParams).put("start", "");
        ((Map) mentionsParams).put("num", "20");
        ((Map) mentionsParams).put("version", "1");
        Observable<Object> renoMentionsObservable = (Observable) renoMentions.request(Object.class, "/api/sns/v2/message/you/mentions", mentionsParams);
        ScopeProvider scopeRenoMentions = ScopeProvider.UNBOUND;
        ObservableSubscribeProxy autoDisposableRenoMentions = renoMentionsObservable.as(AutoDispose.autoDisposable(scopeRenoMentions));
        autoDisposableRenoMentions.subscribe(new MentionsResultTracker(mentionsEndpoint, renoMentionsStart), new MentionsRenoErrorTracker(mentionsEndpoint, renoMentionsStart));
    }

    public final Observable<Boolean> refreshChats() {
        // The flag key is per account, for example "hasLoadChats7" for user "7". It defaults to
        // false, and the stored value is read fresh on every refresh.
        hasLoadedChats = KeyValueStore.getDefault().getBoolean("hasLoadChats" + AccountManager.INSTANCE.getCurrentUser().getUserid(), false);
        return loadChats2();
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Static bridge that lets the anonymous mapping function call saveChats on the outer instance.
     */
    public static final void saveChatsOf(ChatManager receiver, ArrayList chatBeanWithExpireMsgId) {
        receiver.saveChats(chatBeanWithExpireMsgId);
    }
}
