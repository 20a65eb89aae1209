/*
 * Loads clubs from the server and mirrors them into the local extended-chat table. fetchClubs asks
 * MsgServices for one page using page and pageSize, without a lifecycle scope. Each emitted list
 * goes through ClubsLoadedConsumer to saveClubs, and failures go to ErrorReporter. saveClubs looks
 * up each club under a per-user local key and fills the entry from the club's fields. New entries
 * are then inserted and known ones updated. refresh simply repeats the fetch.
 */
package chat.manager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.bean.ClubBean;
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils;
import com.lorvodex.chatbase.db.config.MsgDataBase;
import com.lorvodex.chatbase.db.dao.ExtenseChatDao;
import com.lorvodex.chatbase.db.entity.ExtenseChat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import java.util.ArrayList;
import java.util.List;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.service.core.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ClubSyncManager {
    /**
     * Number of clubs requested per page, sent together with page to loadClubs.
     */
    public final int pageSize = 100;
    /**
     * Page index sent to loadClubs; it starts at 0.
     */
    public int page;

    /**
     * Success callback for fetchClubs. It checks that the delivered list is non-null, then passes
     * it to saveClubs.
     */
    static final class ClubsLoadedConsumer implements Consumer<List<? extends ClubBean>> {
        final ClubSyncManager clubSyncManager;

        ClubsLoadedConsumer(ClubSyncManager clubSyncManager) {
            this.clubSyncManager = clubSyncManager;
        }

        @Override
        public final void accept(List<? extends ClubBean> list) {
            Intrinsics.checkExpressionValueIsNotNull(list, "it");
            this.clubSyncManager.saveClubs((List<ClubBean>) list);
        }
    }

    public final void saveClubs(final List<ClubBean> list) {
        // New entries are gathered for insert and existing ones for update, so each DAO write runs
        // once per batch.
        ArrayList<ExtenseChat> arrayList = new ArrayList<>();
        ArrayList<ExtenseChat> arrayList2 = new ArrayList<>();
        for (ClubBean clubBean : list) {
            ExtenseChat extenseChatById = null;
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            if (manager != null) {
                MsgDataBase database = manager.getDatabase();
                if (database != null) {
                    ExtenseChatDao extenseChatCacheDao = database.extenseChatCacheDao();
                    if (extenseChatCacheDao != null) {
                        // The local key joins the club id, "#club@" and the current user id. For
                        // example, club "42" for user "7" gives "42#club@7", so the same club gets
                        // a separate row per account.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(clubBean.getClubId());
                        stringBuilder.append("#club@");
                        stringBuilder.append(AccountManager.instance.getUserInfo().getUserid());
                        extenseChatById = extenseChatCacheDao.getExtenseChatById(stringBuilder.toString());
                    }
                }
            }
            // Without a database or a stored entry the club starts as a new chat
            if (extenseChatById == null) {
                extenseChatById = new ExtenseChat();
            }
            // isNew is read before the id is overwritten. An entry whose stored id is empty goes
            // to the insert list; any other goes to the update list.
            boolean isNew = extenseChatById.getExtenseChatId().length() == 0;
            extenseChatById.setExtenseChatId(clubBean.getClubId());
            extenseChatById.setExtenseChatType("club");
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(clubBean.getClubId());
            stringBuilder2.append("#club@");
            stringBuilder2.append(AccountManager.instance.getUserInfo().getUserid());
            extenseChatById.setLocalExtenseChatId(stringBuilder2.toString());
            extenseChatById.setExtenseChatAvatar(clubBean.getAvatar());
            extenseChatById.setExtenseChatName(clubBean.getNickname());
            extenseChatById.setLastMsgContent(clubBean.getLastMsgContent());
            // The last message time goes through MsgConvertUtils.getRealTime before it is stored.
            extenseChatById.setLastActivatedAt(MsgConvertUtils.INSTANCE.getRealTime(clubBean.getLastMsgTime()));
            // messageCount becomes the unread count and redDotCount becomes the silent unread
            // count.
            extenseChatById.setUnreadCount(clubBean.getMessageCount());
            extenseChatById.setSilentUnreadCount(clubBean.getRedDotCount());
            extenseChatById.setExtenseChatLink(clubBean.getLink());
            if (isNew) {
                arrayList.add(extenseChatById);
            } else {
                arrayList2.add(extenseChatById);
            }
        }
        // Inserts run before updates. If the manager, database or DAO is missing at this point,
        // that write is skipped and the entries built above are dropped.
        MsgDbManager manager2 = MsgDbManager.Companion.getInstance();
        if (manager2 != null) {
            MsgDataBase database2 = manager2.getDatabase();
            if (database2 != null) {
                ExtenseChatDao extenseChatCacheDao2 = database2.extenseChatCacheDao();
                if (extenseChatCacheDao2 != null) {
                    extenseChatCacheDao2.insert(arrayList);
                }
            }
        }
        MsgDbManager manager3 = MsgDbManager.Companion.getInstance();
        if (manager3 != null) {
            MsgDataBase database3 = manager3.getDatabase();
            if (database3 != null) {
                ExtenseChatDao extenseChatCacheDao3 = database3.extenseChatCacheDao();
                if (extenseChatCacheDao3 != null) {
                    extenseChatCacheDao3.update(arrayList2);
                }
            }
        }
    }

    public final void fetchClubs() {
        // Requests one page of clubs from the MsgServices instance found through ServiceLocator.
        Observable loadClubs = ServiceLocator.getService(MsgServices.class).loadClubs(this.page, this.pageSize);
        // ScopeProvider.UNBOUND ties the AutoDispose subscription to no lifecycle, so it lasts
        // until the Observable ends.
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        Object proxy = loadClubs.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy subscribeProxy = (ObservableSubscribeProxy) proxy;
        Consumer clubsConsumer = new ClubsLoadedConsumer(this);
        // INSTANCE is a static field created at class load, so the error path always wraps it in a
        // FunctionConsumer that forwards failures to ErrorReporter.reportError.
        ErrorReportingReference errorReportingReference = ErrorReportingReference.INSTANCE;
        Object errorConsumer = errorReportingReference;
        if (errorReportingReference != null) {
            errorConsumer = new FunctionConsumer(errorReportingReference);
        }
        subscribeProxy.subscribe(clubsConsumer, (Consumer) errorConsumer);
    }

    /**
     * A refresh re-fetches using the current page and pageSize.
     */
    public final void refresh() {
        fetchClubs();
    }
}
