/*
 * Reads the stored member list of one group for the signed-in account, as an RxJava map step run
 * by loadLocalUsers in GroupChatInfoViewModel. The result is never null: a missing database
 * manager or a null query result both become a new empty list.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

public final class LocalUserLookup implements Function<String, List<User>> {
    /**
     * Set once in the constructor; this, not the value passed to apply, builds the database key.
     */
    public final String groupId;

    public LocalUserLookup(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The incoming value is only null-checked. The key is '%' + groupId + '@' + userid: group g1
     * for account u9 gives "%g1@u9".
     */
    public final List<User> apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        List<User> result;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('%');
        stringBuilder.append(this.groupId);
        stringBuilder.append('@');
        stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
        String key = stringBuilder.toString();
        MsgDbManager dbManager = MsgDbManager.Companion.getDbManager();
        if (dbManager != null) {
            List<User> users = dbManager.getUsers(key);
            result = users != null ? users : new ArrayList<>();
        } else {
            result = new ArrayList<>();
        }
        return result;
    }
}
