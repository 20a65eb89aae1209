/*
 * Reads a group chat's cached messages from the local database on a call to apply, and returns at
 * most $limit of them. It builds a key from the chat id and the current user id. The query used
 * depends on whether a non-zero $storeId was given. It walks the database manager, database and
 * DAO in turn, and returns an empty list whenever any of these or the query result is null.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.config.MsgDataBase;
import com.lorvodex.chatbase.db.dao.MessageDao;
import com.lorvodex.chatbase.db.entity.Message;
import com.lorvodex.chatbase.manager.MsgDbManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

/**
 * Stateless apart from its constructor values, so one instance gives the same query each time it
 * is applied.
 */
public final class GroupMessageQuery implements Function<String, List<Message>> {
    public final String $chatId;
    public final int $limit;
    public final int $storeId;

    public GroupMessageQuery(String chatId, int storeId, int limit) {
        this.$chatId = chatId;
        this.$storeId = storeId;
        this.$limit = limit;
    }

    @Override
    public final List<Message> apply(String str) {
        // The incoming string is only checked for null and does not enter the query.
        Intrinsics.checkParameterIsNotNull(str, "it");
        // Stored messages are keyed by chat id and current user id
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.$chatId);
        stringBuilder.append('@');
        // For example, chat id "g1" and user id 9 give the key "g1@9". Another account gives a
        // different key, so cached rows are not shared between users.
        stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
        String key = stringBuilder.toString();
        // A non-zero $storeId goes into the store-id query together with the limit. Zero selects
        // the overload that takes only the limit.
        if (this.$storeId != 0) {
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            if (manager != null) {
                MsgDataBase dataBase = manager.getDataBase();
                if (dataBase != null) {
                    MessageDao messageDataCacheDao = dataBase.messageDataCacheDao();
                    if (messageDataCacheDao != null) {
                        // This query is passed $storeId as well as the key and limit, unlike the
                        // one in the zero branch.
                        List groupMsgByStoreIdDesc = messageDataCacheDao.getGroupMsgByStoreIdDesc(key, this.$storeId, this.$limit);
                        if (groupMsgByStoreIdDesc != null) {
                            return groupMsgByStoreIdDesc;
                        }
                    }
                }
            }
            // If the manager, database or DAO is missing, or the query returns null, callers get
            // an empty list instead of null.
            return new ArrayList();
        }
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            MsgDataBase dataBase = manager.getDataBase();
            if (dataBase != null) {
                MessageDao messageDataCacheDao = dataBase.messageDataCacheDao();
                if (messageDataCacheDao != null) {
                    // Same lookup without a store id, bounded only by $limit.
                    List groupMsgByStoreIdDesc = messageDataCacheDao.getGroupMsgByStoreIdDesc(key, this.$limit);
                    if (groupMsgByStoreIdDesc != null) {
                        return groupMsgByStoreIdDesc;
                    }
                }
            }
        }
        // Same empty-list result as in the store-id branch when anything in the chain is null.
        return new ArrayList();
    }
}
